package dao;

import androidx.annotation.NonNull;
import androidx.room.RoomDatabase;
import java.lang.Class;
import java.lang.SuppressWarnings;
import java.util.Collections;
import java.util.List;
import javax.annotation.processing.Generated;

/** SalaDao as Room's annotation processor generates it (the build runs no processor). */
@Generated("androidx.room.RoomProcessor")
@SuppressWarnings({"unchecked", "deprecation"})
public final class SalaDao_Impl extends SalaDao {
  private final RoomDatabase __db;

  public SalaDao_Impl(@NonNull final RoomDatabase __db) {
    super(__db);
    this.__db = __db;
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
