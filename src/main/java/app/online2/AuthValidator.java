/*
 * Validates username and password input and builds an internal e-mail address from a username.
 * Each validator returns a Spanish error message for the first rule that fails, or null when the
 * input is valid. buildEmail does not call either validator, so a caller that needs the username
 * rules must run validateUsername first.
 */
package app.online2;

import java.util.Locale;
import java.util.regex.Pattern;
import kotlin.jvm.internal.Intrinsics;
import kotlin.random.Random;
import kotlin.text.Regex;
import kotlin.text.StringsKt;

public abstract class AuthValidator {
    /**
     * The pattern allows only ASCII letters, digits and underscore across the whole string.
     * validateUsername matches it against the trimmed username.
     */
    public static final Regex USERNAME_PATTERN = new Regex("^[a-zA-Z0-9_]+$");

    // Builds the internal e-mail address used for an account from its username
    public static String buildEmail(String username) {
        Intrinsics.checkNotNullParameter(username, "username");
        String trimmed = StringsKt.trim(username).toString();
        Locale locale = Locale.ROOT;
        String lowerCase = trimmed.toLowerCase(locale);
        Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
        // Strips every character outside a-z and 0-9, including the underscores that
        // validateUsername allows. For example, " Juan_Perez " is trimmed, lowercased and stripped
        // to "juanperez".
        Pattern compile = Pattern.compile("[^a-z0-9]");
        Intrinsics.checkNotNullExpressionValue(compile, "compile(...)");
        String replaceAll = compile.matcher(lowerCase).replaceAll("");
        Intrinsics.checkNotNullExpressionValue(replaceAll, "replaceAll(...)");
        // Kotlin's nextInt treats its upper bound as exclusive, so the suffix runs from 1000 to
        // 9998, giving for example "juanperez_4821" plus the fixed domain. The number is random,
        // so two calls with the same username usually return different addresses.
        return replaceAll + "_" + Random.Default.nextInt(1000, 9999) + "@domino.local";
    }

    public static String validatePassword(String password) {
        Intrinsics.checkNotNullParameter(password, "password");
        // The password is not trimmed, so spaces count toward the 6-to-50 length range. The empty
        // case is checked first so it gets its own message instead of the too-short one.
        if (password.length() == 0) {
            return "La contraseña no puede estar vacía";
        }
        if (password.length() < 6) {
            return "La contraseña debe tener al menos 6 caracteres";
        }
        if (password.length() > 50) {
            return "La contraseña no puede tener más de 50 caracteres";
        }
        return null;
    }

    public static String validateUsername(String username) {
        Intrinsics.checkNotNullParameter(username, "username");
        // The length and character rules apply to the trimmed text. For example, "  ab  " is
        // judged as "ab" and fails the 3-character minimum.
        String trimmed = StringsKt.trim(username).toString();
        if (trimmed.length() == 0) {
            return "El nombre de usuario no puede estar vacío";
        }
        if (trimmed.length() < 3) {
            return "El nombre de usuario debe tener al menos 3 caracteres";
        }
        if (trimmed.length() > 20) {
            return "El nombre de usuario no puede tener más de 20 caracteres";
        }
        if (!USERNAME_PATTERN.matches(trimmed)) {
            return "El nombre de usuario solo puede tener letras, números y guión bajo";
        }
        // This check runs only after the pattern check, so the first character is already an ASCII
        // letter, digit or underscore. Both "_ab" and "9ab" pass every earlier rule but fail here.
        if (Character.isDigit(StringsKt.first(trimmed)) || StringsKt.first(trimmed) == '_') {
            return "El nombre de usuario debe empezar con una letra";
        }
        return null;
    }
}
