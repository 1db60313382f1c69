/*
 * Validates usernames and passwords against length and character rules, returning a Spanish
 * message for the first rule broken or null when the input passes, and builds an internal email
 * from a username.
 */
package app.lobby;

import java.util.Locale;
import java.util.regex.Pattern;

/**
 * Validador de credenciales y generador de correo interno
 */
public abstract class CredentialValidator {
    /**
     * The expression accepts one or more ASCII letters, digits or underscores and nothing else.
     */
    public static final jb.j_2 USERNAME_PATTERN = new jb.j_2("^[a-zA-Z0-9_]+$");
    /**
     * Lowercases the jb.l_2.j1 result and drops every character outside a-z and 0-9, underscores
     * included. It then appends '_', the number from v8.d_2.f.e(1000, 9999) and the fixed domain,
     * so 'Ana_B' and 'anab' share the prefix 'anab'.
     */
    public static String buildInternalEmail(String username) {
        s8.l_2.f(username, "username");
        String lowerCase = jb.l_2.j1(username).toString().toLowerCase(Locale.ROOT);
        s8.l_2.e(lowerCase, "toLowerCase(...)");
        Pattern pattern = Pattern.compile("[^a-z0-9]");
        s8.l_2.e(pattern, "compile(...)");
        String cleaned = pattern.matcher(lowerCase).replaceAll("");
        s8.l_2.e(cleaned, "replaceAll(...)");
        int suffix = v8.d_2.f.e(1000, 9999);
        return cleaned + "_" + suffix + "@domino.local";
    }

    /**
     * Checks run in the order empty, under 6, over 50, so only lengths 6 to 50 return null; length
     * counts UTF-16 chars of the untrimmed text.
     */
    public static String validatePassword(String password) {
        s8.l_2.f(password, "password");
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

    /**
     * Checks in order: a length of 3 to 20 on the jb.l_2.j1 result, then USERNAME_PATTERN, and
     * finally it rejects a digit or underscore from jb.l_2.K0.
     */
    public static String validateUsername(String username) {
        s8.l_2.f(username, "username");
        String trimmed = jb.l_2.j1(username).toString();
        if (trimmed.length() == 0) {
            return "El nombre de usuario no puede estar vacío";
        }
        if (trimmed.length() < 3) {
            return "El nombre de usuario debe tener al menos 3 caracteres";
        }
        if (trimmed.length() > 20) {
            return "El nombre de usuario no puede tener más de 20 caracteres";
        }
        if (!USERNAME_PATTERN.c(trimmed)) {
            return "El nombre de usuario solo puede tener letras, números y guión bajo";
        }
        if (!Character.isDigit(jb.l_2.K0(trimmed)) && jb.l_2.K0(trimmed) != '_') {
            return null;
        }
        return "El nombre de usuario debe empezar con una letra";
    }
}
