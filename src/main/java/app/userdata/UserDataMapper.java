/*
 * Contract for converting user data: a data record becomes a domain model or a display User, a
 * domain model becomes an edit payload, and registration form data becomes register data.
 */
package app.userdata;

import app.auth.UserRegisterData;
import app.validation.RegistrationValidationData;
import account.User;
import user.UserInformation;
import user.data.UserEditInformationData;
import user.data.UserInformationData;

public interface UserDataMapper {
    UserInformation toDomainUser(UserInformationData userData);

    UserEditInformationData toDataUser(UserInformation userData);

    UserRegisterData toDateInfo(RegistrationValidationData registrationData);

    User toDisplayUser(UserInformationData userData);

}
