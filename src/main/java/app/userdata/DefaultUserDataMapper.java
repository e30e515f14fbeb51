/*
 * Converts user records between the data layer, the domain model, the display model and the
 * registration form, mainly by reformatting birth dates. Dates arrive as timestamp strings. They
 * are split into day, month and year text for the domain, rebuilt with a Calendar on the way back,
 * and shown as a day-month-year string, with localized fallback text when a date is missing or
 * fails to parse. Avatars become URL or drawable sources in one direction and a Uri in the other.
 * The three formats are static and shared by all instances.
 */
package app.userdata;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import app.ids.ColorIds;
import app.ids.StringIds;
import app.main.binding.ImageSource;
import app.validation.RegistrationValidationData;
import app.auth.UserRegisterData;
import user.data.UserEditInformationData;
import user.data.UserInformationData;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Triple;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import account.User;
import user.UserInformation;

public final class DefaultUserDataMapper implements UserDataMapper {

    static {
        new DefaultUserDataMapper.ConstructorMarker(null);
    }

    /**
     * The quoted Z is matched as literal text, not as a zone, so parsing and formatting both use
     * the default time zone and locale.
     */
    private static final SimpleDateFormat isoDateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.getDefault());
    /**
     * MMMM writes the full month name in the default locale, for example 05 March 1990 in English.
     */
    private static final SimpleDateFormat dayMonthYearFormat = new SimpleDateFormat("dd MMMM yyyy", Locale.getDefault());
    private static final SimpleDateFormat shortDateFormat = new SimpleDateFormat("dd MM yyyy", Locale.getDefault());

    private final Resources resources;

    public DefaultUserDataMapper(Resources resources) {
        this.resources = resources;
    }

    @Override
    public UserInformation toDomainUser(UserInformationData userData) {
        // Remains null when there is no birth date or it fails to parse, which leaves day, month
        // and year all null.
        Triple dateTriple = null;
        try {
            String dateOfBirth = userData.getDateOfBirth();
            if (dateOfBirth != null) {
                // For example, 2000-03-05T00:00:00.000Z formats to 05 03 2000, which splits into
                // 05, 03 and 2000, keeping the leading zeros.
                String formattedDate = shortDateFormat.format(isoDateFormat.parse(dateOfBirth));
                // Splits "dd MM yyyy" into day, month and year.
                List dateParts = StringsKt.split(formattedDate, new String[]{" "}, false, 0);
                dateTriple = new Triple<>(dateParts.get(0), dateParts.get(1), dateParts.get(2));
            }
        } catch (ParseException e) {
            dateTriple = null;
        }
        String firstName = userData.getFirstName();
        String lastName = userData.getLastName();
        String email = userData.getEmail();
        String day = dateTriple != null ? (String) dateTriple.getFirst() : null;
        String month = dateTriple != null ? (String) dateTriple.getSecond() : null;
        String year = dateTriple != null ? (String) dateTriple.getThird() : null;
        String avatarUrl = userData.getAvatarUrl();
        ImageSource avatar;
        if (avatarUrl != null) {
            avatar = new ImageSource.UrlSource(avatarUrl);
        } else {
            // Without a URL, the avatar falls back to the userpic drawable from resources.
            Drawable defaultAvatar = this.resources.getDrawable(ColorIds.userpic);
            avatar = new ImageSource.DrawableSource(defaultAvatar);
        }

        boolean confirmed = userData.isConfirmed();
        return new UserInformation(firstName, lastName, day, month, year, email, avatar, confirmed);
    }

    @Override
    public UserEditInformationData toDataUser(UserInformation userData) {
        String dateOfBirth;
        // Only the day is checked here; the month and year must then also be non-null, or
        // checkNotNull throws, and non-numeric text makes parseInt throw.
        if (userData.getDayOfBirth() != null) {
            java.util.Calendar calendar = java.util.Calendar.getInstance();
            String yearText = userData.getYearOfBirth();
            Intrinsics.checkNotNull(yearText);
            int year = Integer.parseInt(yearText);
            String monthText = userData.getMonthOfBirth();
            Intrinsics.checkNotNull(monthText);
            // Calendar months are zero-based, so the text 03 becomes 2 for March.
            int month = Integer.parseInt(monthText) - 1;
            String dayText = userData.getDayOfBirth();
            Intrinsics.checkNotNull(dayText);
            // Hours, minutes and seconds are set to zero, but milliseconds keep their value from
            // getInstance, so the .SSS part of the output can be non-zero.
            calendar.set(year, month, Integer.parseInt(dayText), 0, 0, 0);
            long timeInMillis = calendar.getTimeInMillis();
            dateOfBirth = isoDateFormat.format(new Date(timeInMillis));
        } else {
            dateOfBirth = null;
        }

        // Stays null when there is no avatar or it is a file or drawable source; only URL and URI
        // sources produce a Uri.
        Uri avatarUri = null;
        String firstName = userData.getFirstName();
        String lastName = userData.getLastName();
        String email = userData.getEmail();
        ImageSource avatar = userData.getAvatar();
        if (avatar != null) {
            if (avatar instanceof ImageSource.UrlSource) {
                avatarUri = Uri.parse(((ImageSource.UrlSource) avatar).getValue());
            } else if (avatar instanceof ImageSource.UriSource) {
                avatarUri = ((ImageSource.UriSource) avatar).getValue();
            } else if (!(avatar instanceof ImageSource.FileSource) && !(avatar instanceof ImageSource.DrawableSource)) {
                // Any other ImageSource subtype throws NoWhenBranchMatchedException.
                throw new NoWhenBranchMatchedException();
            }
        }

        boolean confirmed = userData.isConfirmed();
        return new UserEditInformationData(firstName, lastName, dateOfBirth, email, avatarUri, confirmed);
    }

    @Override
    public UserRegisterData toDateInfo(RegistrationValidationData validationData) {
        Calendar calendar = Calendar.getInstance();
        // Calendar fields 1, 2 and 5 are YEAR, MONTH and DAY_OF_MONTH. The month is shifted down
        // by one, and the time of day stays at the current time because it is not reset here.
        calendar.set(1, Integer.parseInt(validationData.getBirthYear()));
        calendar.set(2, Integer.parseInt(validationData.getMonthOfBirthYear()) - 1);
        calendar.set(5, Integer.parseInt(validationData.getDayOfBirthYear()));
        long timeInMillis = calendar.getTimeInMillis();
        String firstName = validationData.getFirstName();
        String lastName = validationData.getLastName();
        String birthDate = isoDateFormat.format(new Date(timeInMillis));
        String email = validationData.getEmail();
        String password = validationData.getPassword();
        return new UserRegisterData(firstName, lastName, birthDate, email, password);
    }

    @Override
    public User toDisplayUser(UserInformationData userData) {
        // Localized text shown when the birth date is missing or fails to parse.
        String emptyDateText = resources.getString(StringIds.dateIsEmpty);

        String displayDate = emptyDateText;
        String dateOfBirth = userData.getDateOfBirth();
        if (dateOfBirth != null) {
            try {
                SimpleDateFormat dayMonthYearFormat = DefaultUserDataMapper.dayMonthYearFormat;
                // For example, 1990-03-05T10:00:00.000Z is shown as 05 March 1990.
                Date parsed = isoDateFormat.parse(dateOfBirth);
                Intrinsics.checkNotNull(parsed);
                String formattedDate = dayMonthYearFormat.format(parsed);
                displayDate = formattedDate;
            } catch (ParseException e) {
                displayDate = emptyDateText;
            }
        }

        Long id = userData.getId();
        // The names are joined with one space, and a null name appears as the text null.
        String fullName = userData.getFirstName() + " " + userData.getLastName();
        String email = userData.getEmail();
        // The last argument is the negation of isConfirmed, so an unconfirmed account passes true.
        return new User(id, fullName, displayDate, email, userData.getAvatarUrl(), userData.getAccountType(), !userData.isConfirmed());
    }

    public static final class ConstructorMarker {

        private ConstructorMarker() {
        }

        public ConstructorMarker(DefaultConstructorMarker marker) {
            this();
        }

    }
}
