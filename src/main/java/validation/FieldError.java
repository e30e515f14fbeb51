/*
 * Immutable pairing of a field name and its error message, equal by value over both;
 * FieldValidationError carries a list of these.
 */
package validation;

import java.util.Objects;

public final class FieldError {
	private final String fieldName;

	private final String errorMessage;

	public FieldError(String fieldName, String errorMessage) {
		this.fieldName = fieldName;
		this.errorMessage = errorMessage;
	}

	public final String getErrorMessage() {
		return this.errorMessage;
	}

	public final String getFieldName() {
		return this.fieldName;
	}

	@Override
	public String toString() {
		return (("FieldsLocal(fieldName=" + this.fieldName) + ", errorMessage=" + this.errorMessage) + ")";
	}

	@Override
	public int hashCode() {
		String it = this.fieldName;
		// The hash is 31 times the name hash plus the message hash, with nulls counting as 0; for
		// example, both null gives 0.
		int result = (it != null ? it.hashCode() : 0) * 31;
		String message = this.errorMessage;
		return result + (message != null ? message.hashCode() : 0);
	}

	@Override
	public boolean equals(Object other) {
		if (this != other) {
			if (other instanceof FieldError) {
				FieldError it = (FieldError) other;
				if (Objects.equals(this.fieldName, it.fieldName) && Objects.equals(this.errorMessage, it.errorMessage)) {
					return true;
				}
			}
			return false;
		}
		return true;
	}

}
