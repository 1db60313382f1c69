/*
 * Checks that SalaRowSerializer decodes a backend row with snake_case keys into SalaRow. Fields
 * absent from the body take defaults: puntosParaGanar 100 and numeroMano 1. Encoding the row and
 * decoding it again gives an equal row with an equal hash. A row without "estado" is refused with
 * MissingFieldException.
 */
package app.online2

import kotlinx.serialization.MissingFieldException
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class SalaRowSerializerTest {
    /**
     * Keys the serializer does not declare are skipped instead of failing the decode.
     */
    private val json = Json { ignoreUnknownKeys = true }

    @Test
    fun backendRowDecodesWithDefaultsAndEncodesBack() {
        val body = """{"id":"s1","codigo":"QX7K2M","creador_id":"u1","num_jugadores":4,"es_individual":true,
            "usa_pozo":false,"estado":"esperando","creado_en":"2026-12-01T10:00:00Z","variante":"DOBLE_NUEVE",
            "es_privada":true,"apuesta":80}"""
        val row = json.decodeFromString(SalaRowSerializer.INSTANCE, body) as SalaRow
        assertEquals("QX7K2M", row.codigo)
        assertEquals("u1", row.creadorId)
        assertEquals("esperando", row.estado)
        assertEquals(4, row.numJugadores)
        assertTrue(row.esIndividual)
        assertFalse(row.usaPozo)
        // puntos_para_ganar is not in the body, so this 100 and the numeroMano of 1 below are
        // defaults.
        assertEquals(100, row.puntosParaGanar)
        assertEquals(1, row.numeroMano)
        assertEquals(80, row.apuesta)

        // Round trip through the same serializer, so each encoded key name must decode back to its
        // field.
        val again = json.decodeFromString(SalaRowSerializer.INSTANCE, json.encodeToString(SalaRowSerializer.INSTANCE, row))
        assertEquals(row, again)
        assertEquals(row.hashCode(), again.hashCode())
    }

    @Test(expected = MissingFieldException::class)
    fun rowWithoutItsStateIsRefused() {
        // Every key is present except "estado", and that alone makes the decode throw.
        json.decodeFromString(SalaRowSerializer.INSTANCE, """{"id":"s1","codigo":"QX7K2M","creador_id":"u1","num_jugadores":2}""")
    }
}
