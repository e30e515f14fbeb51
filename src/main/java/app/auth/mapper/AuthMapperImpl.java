/*
 * Maps auth data objects to request objects field by field, and turns a field validation error
 * response into a FieldValidationError. Each response field becomes a FieldError through mapField,
 * and the response message is carried across.
 */
package app.auth.mapper;

import auth.request.UserAuthSocialRequest;
import auth.request.UserLoginRequest;
import auth.request.UserRegisterRequest;
import app.auth.UserAuthSocialData;
import app.auth.UserLoginData;
import app.auth.UserRegisterData;
import com.misato.source.remote.data.response.error.fieldValidationError.FieldValidationErrorResponse;
import com.misato.source.remote.data.response.error.fieldValidationError.Fields;
import validation.FieldError;
import validation.FieldValidationError;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class AuthMapperImpl implements AuthMapper {

    @Override
    public FieldValidationError mapValidationError(FieldValidationErrorResponse responseError) {
        Iterable fields = responseError.getFields();
        // collectionSizeOrDefault gives the list its exact size when fields is a Collection, and
        // falls back to a capacity of 10 for a plain Iterable.
        ArrayList<FieldError> destination = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(fields, 10));
        Iterator iterator = fields.iterator();
        while (iterator.hasNext()) {
            Object item = iterator.next();
            // Every element is cast to Fields, so an element of any other type throws
            // ClassCastException. The output keeps the response's field order.
            destination.add(this.mapField((Fields) item));
        }
        List<FieldError> errors = destination;
        String message = responseError.getMessage();
        return new FieldValidationError(errors, message);
    }

    @Override
    public UserAuthSocialRequest mapAuth(UserAuthSocialData authData) {
        // Only the account type and the token are copied.
        return new UserAuthSocialRequest(authData.getAccountType(), authData.getToken());
    }

    @Override
    public UserRegisterRequest mapRegister(UserRegisterData registerData) {
        // Arguments follow the request constructor's order: first name, last name, date of birth,
        // email, password. Swapping two of the String values would still compile.
        return new UserRegisterRequest(registerData.getFirstName(), registerData.getLastName(), registerData.getDateOfBirth(), registerData.getEmail(), registerData.getPassword());
    }

    @Override
    public UserLoginRequest mapLogin(UserLoginData loginData) {
        return new UserLoginRequest(loginData.getEmail(), loginData.getPassword());
    }

    /**
     * Public, and used by mapValidationError for each field. It copies the field name and the
     * error message unchanged.
     */
    public FieldError mapField(Fields field) {
        return new FieldError(field.getFieldName(), field.getErrorMessage());
    }
}
