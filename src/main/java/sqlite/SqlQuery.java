package sqlite;

// SQL text together with the arguments it binds into a statement
public interface SqlQuery {

    String getSql();
    /**
     * Binds this query's arguments into a statement prepared for its SQL text.
     */
    void bind(SqliteStatement stmt);
}
