/*
 * Throwable carrying a list of FieldError entries and an overall message, compared by value on
 * both.
 */
package validation;

import java.util.List;
import java.util.Objects;

public final class FieldValidationError extends Throwable {

	private final List<FieldError> fields;
	private final String localMessage;

	public FieldValidationError(List<FieldError> fields, String localMessage) {
		// super() with no argument leaves getMessage() null, so the text is only available through
		// getLocalMessage.
		super();
		this.fields = fields;
		this.localMessage = localMessage;
	}

	public final List<FieldError> getFields() {
		return this.fields;
	}

	public final String getLocalMessage() {
		return this.localMessage;
	}

	@Override
	public String toString() {
		return (("FieldValidationErrorResponseLocal(fields=" + this.fields) + ", localMessage=" + this.localMessage) + ")";
	}

	@Override
	public int hashCode() {
		List<FieldError> it = this.fields;
		int result = (it != null ? it.hashCode() : 0) * 31;
		String message = this.localMessage;
		return result + (message != null ? message.hashCode() : 0);
	}

	@Override
	public boolean equals(Object other) {
		if (this != other) {
			if (other instanceof FieldValidationError) {
				FieldValidationError it = (FieldValidationError) other;
				// Equality uses the List's equals, so two errors match only when their fields are
				// equal and in the same order.
				if (Objects.equals(this.fields, it.fields) && Objects.equals(this.localMessage, it.localMessage)) {
					return true;
				}
			}
			return false;
		}
		return true;
	}

}
