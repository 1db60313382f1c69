package com.telrivel.app.data.local;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import app.util.LocalDatabaseHandle;
import app.util.LocalDatabaseHandle_Impl;
import dao.SalaDao;
import dao.SalaDao_Impl;
import java.lang.Class;
import java.lang.Override;
import java.lang.String;
import java.lang.SuppressWarnings;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import javax.annotation.processing.Generated;

/**
 * AppDatabase as Room's annotation processor generates it (the build runs no processor): schema 6,
 * the tables cache_local and preferencias_push.
 */
@Generated("androidx.room.RoomProcessor")
@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
  private volatile LocalDatabaseHandle _localDatabaseHandle;

  private volatile SalaDao _salaDao;

  @Override
  @NonNull
  protected SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration config) {
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(6) {
      @Override
      public void createAllTables(@NonNull final SupportSQLiteDatabase db) {
        db.execSQL("CREATE TABLE IF NOT EXISTS `cache_local` (`clave` TEXT NOT NULL, `json` TEXT NOT NULL, `actualizadoEn` INTEGER NOT NULL, PRIMARY KEY(`clave`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `preferencias_push` (`clave` TEXT NOT NULL, `activo` INTEGER NOT NULL, PRIMARY KEY(`clave`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '4b6e1f0c2a9d7e35b8c0f1a2d3e4c5b6')");
      }

      @Override
      public void dropAllTables(@NonNull final SupportSQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS `cache_local`");
        db.execSQL("DROP TABLE IF EXISTS `preferencias_push`");
      }

      @Override
      public void onCreate(@NonNull final SupportSQLiteDatabase db) {
      }

      @Override
      public void onOpen(@NonNull final SupportSQLiteDatabase db) {
        internalInitInvalidationTracker(db);
      }

      @Override
      public void onPreMigrate(@NonNull final SupportSQLiteDatabase db) {
      }

      @Override
      public void onPostMigrate(@NonNull final SupportSQLiteDatabase db) {
      }

      @Override
      @NonNull
      public RoomOpenHelper.ValidationResult onValidateSchema(@NonNull final SupportSQLiteDatabase db) {
        final HashMap<String, TableInfo.Column> _columnsCacheLocal = new HashMap<String, TableInfo.Column>(3);
        _columnsCacheLocal.put("clave", new TableInfo.Column("clave", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCacheLocal.put("json", new TableInfo.Column("json", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCacheLocal.put("actualizadoEn", new TableInfo.Column("actualizadoEn", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCacheLocal = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCacheLocal = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCacheLocal = new TableInfo("cache_local", _columnsCacheLocal, _foreignKeysCacheLocal, _indicesCacheLocal);
        final TableInfo _existingCacheLocal = TableInfo.read(db, "cache_local");
        if (!_infoCacheLocal.equals(_existingCacheLocal)) {
          return new RoomOpenHelper.ValidationResult(false, "cache_local(com.telrivel.app.data.local.entidades.CacheEntity).\n"
                  + " Expected:\n" + _infoCacheLocal + "\n"
                  + " Found:\n" + _existingCacheLocal);
        }
        final HashMap<String, TableInfo.Column> _columnsPreferenciasPush = new HashMap<String, TableInfo.Column>(2);
        _columnsPreferenciasPush.put("clave", new TableInfo.Column("clave", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPreferenciasPush.put("activo", new TableInfo.Column("activo", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPreferenciasPush = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPreferenciasPush = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPreferenciasPush = new TableInfo("preferencias_push", _columnsPreferenciasPush, _foreignKeysPreferenciasPush, _indicesPreferenciasPush);
        final TableInfo _existingPreferenciasPush = TableInfo.read(db, "preferencias_push");
        if (!_infoPreferenciasPush.equals(_existingPreferenciasPush)) {
          return new RoomOpenHelper.ValidationResult(false, "preferencias_push(com.telrivel.app.data.local.entidades.PreferenciaPushEntity).\n"
                  + " Expected:\n" + _infoPreferenciasPush + "\n"
                  + " Found:\n" + _existingPreferenciasPush);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "4b6e1f0c2a9d7e35b8c0f1a2d3e4c5b6", "9e2d4c7a1b3f5e6d8c0a2b4d6f8e1c3a");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "cache_local", "preferencias_push");
  }

  @Override
  public void clearAllTables() {
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `cache_local`");
      _db.execSQL("DELETE FROM `preferencias_push`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public LocalDatabaseHandle getPartidaDao() {
    if (_localDatabaseHandle != null) {
      return _localDatabaseHandle;
    } else {
      synchronized(this) {
        if(_localDatabaseHandle == null) {
          _localDatabaseHandle = new LocalDatabaseHandle_Impl(this);
        }
        return _localDatabaseHandle;
      }
    }
  }

  @Override
  public SalaDao getSalaDao() {
    if (_salaDao != null) {
      return _salaDao;
    } else {
      synchronized(this) {
        if(_salaDao == null) {
          _salaDao = new SalaDao_Impl(this);
        }
        return _salaDao;
      }
    }
  }
}
