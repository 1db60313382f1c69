/*
 * Returns one part of a ParsedUrl's raw string, chosen by kind: the query, the path onward, the
 * user name, the password, or by default the fragment. Each part is cut straight from urlString
 * with character searches. The user, path and password branches start after the scheme name plus
 * three characters, the length of "://". An absent query, path or fragment gives "". The user and
 * password branches give null when the parsed field is null and "" when it is empty.
 */
package app.core;

import functions.VoidAction;
import runtime.Checks;
import text.StringSearch;

public final class UrlPartGetter implements VoidAction {
    public final int kind;
    public final ParsedUrl url;

    public UrlPartGetter(ParsedUrl url, int kind) {
        this.kind = kind;
        this.url = url;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            // The query runs from just after the first '?' to the first '#' after it, or to the
            // end. For example, "h?x=1#f" gives "x=1".
            case 0: {
                String urlString = url.urlString;
                int queryStart = StringSearch.indexOfChar(urlString, '?', 0, 6);
                if (queryStart == -1) {
                    return "";
                }
                int queryStartAfterQuestionMark = queryStart + 1;

                int fragmentStart = StringSearch.indexOfChar(urlString, '#', queryStartAfterQuestionMark, 4);

                if (fragmentStart == -1) {
                    String query = urlString.substring(queryStartAfterQuestionMark);
                    Checks.checkResultNotNull(query, "substring(...)");
                    return query;
                }

                String query = urlString.substring(queryStartAfterQuestionMark, fragmentStart);
                Checks.checkResultNotNull(query, "substring(...)");
                return query;
            }

            case 1: {
                String urlString = url.urlString;

                int schemeEnd = url.protocol.name.length();
                int hostStart = schemeEnd + 3;
                int pathStart = StringSearch.indexOfChar(urlString, '/', hostStart, 4);
                if (pathStart == -1) {
                    return "";
                }

                int fragmentStart = StringSearch.indexOfChar(urlString, '#', pathStart, 4);
                if (fragmentStart == -1) {
                    String path = urlString.substring(pathStart);
                    Checks.checkResultNotNull(path, "substring(...)");
                    return path;
                } else {
                    String path = urlString.substring(pathStart, fragmentStart);
                    Checks.checkResultNotNull(path, "substring(...)");
                    return path;
                }
            }

            case 2: {
                String urlString = url.urlString;
                String user = url.user;
                if (user == null) {
                    return null;
                }
                if (user.length() == 0) {
                    return "";
                }

                int schemeEnd = url.protocol.name.length();
                int hostStart = schemeEnd + 3;
                int atIndex = StringSearch.indexOfAny(urlString, new char[] {':', '@'}, hostStart, false);

                String userFromUrl = urlString.substring(hostStart, atIndex);
                Checks.checkResultNotNull(userFromUrl, "substring(...)");

                return userFromUrl;
            }

            case 3: {
                String urlString = url.urlString;
                String pass = url.password;
                if (pass == null) {
                    return null;
                }
                if (pass.length() == 0) {
                    return "";
                }

                int schemeEnd = url.protocol.name.length();
                int hostStart = schemeEnd + 3;
                int userEnd = StringSearch.indexOfChar(urlString, ':', hostStart, 4);
                int passStart = userEnd + 1;
                int atIndex = StringSearch.indexOfChar(urlString, '@', 0, 6);

                String passFromUrl = urlString.substring(passStart, atIndex);
                Checks.checkResultNotNull(passFromUrl, "substring(...)");

                return passFromUrl;
            }

            // The fragment is everything after the first '#' in the string. It is "" when there is
            // no '#'.
            default: {
                String urlString = url.urlString;

                int hashIndex = StringSearch.indexOfChar(urlString, '#', 0, 6);
                if (hashIndex == -1) {
                    return "";
                }

                int fragmentStart = hashIndex + 1;
                String fragment = urlString.substring(fragmentStart);
                Checks.checkResultNotNull(fragment, "substring(...)");

                return fragment;
            }
        }
    }
}
