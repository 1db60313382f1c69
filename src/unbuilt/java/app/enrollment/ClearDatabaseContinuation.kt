package app.enrollment

import android.content.Context
import com.telrivel.app.data.local.AppDatabase
import com.telrivel.app.data.local.AppDatabase_Impl
import components.ComponentUtils
import dao.SalaDaoLambda
import entity.SalaFlag
import room.RoomTransactionHelper

/**
 * Ejecuta la operación del DAO de salas con la marca dada dentro de una transacción de la
 * base de datos local y después refresca los componentes del contexto.
 */
suspend fun ClearDatabaseContinuation(
  splitDepth: Boolean,
  db: AppDatabase,
  roomDao: Context
) {
    val borrarActivas = splitDepth
    val salaDao = db.getSalaDao()
    // The flag carries splitDepth to the DAO unchanged.
    val flag = SalaFlag(borrarActivas)
    // The DAO operation runs in one transaction; refresh runs only after it completes and is
    // skipped if it throws.
    RoomTransactionHelper.performSuspending(
        salaDao.database as AppDatabase_Impl,
        true,
        SalaDaoLambda(2, salaDao, flag)
    )
    ComponentUtils.refresh(roomDao)
}
