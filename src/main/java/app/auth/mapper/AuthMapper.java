/*
 * Declares the conversions from the app's auth data objects to request objects, and from a field
 * validation error response into a FieldValidationError.
 */
package app.auth.mapper;

import auth.request.UserAuthSocialRequest;
import auth.request.UserLoginRequest;
import auth.request.UserRegisterRequest;
import app.auth.UserAuthSocialData;
import app.auth.UserLoginData;
import app.auth.UserRegisterData;
import com.misato.source.remote.data.response.error.fieldValidationError.FieldValidationErrorResponse;
import validation.FieldValidationError;

public interface AuthMapper {

    /**
     * The result carries one error per field of the response, plus the response message.
     */
    FieldValidationError mapValidationError(FieldValidationErrorResponse responseError);

    UserAuthSocialRequest mapAuth(UserAuthSocialData authData);

    UserRegisterRequest mapRegister(UserRegisterData registerData);

    UserLoginRequest mapLogin(UserLoginData loginData);
}
