/*
 * Immutable value object of eleven fields: two nullable Long times, a seconds count, status and
 * reason strings, a nullable rival name and five booleans. equals, hashCode and toString each
 * cover all eleven fields in constructor order.
 */
package app.online2;

import compose.ComposeUtils;
import logging.LogUtils;

public final class EstadoCruce {
    /**
     * ahoraServidorMs, limiteEsperaMs and rivalUsername are the fields hashCode guards against
     * null; the rest are used directly.
     */
    public final Long ahoraServidorMs;
    public final boolean hayReparto;
    public final Long limiteEsperaMs;
    public final String motivo;
    public final boolean puedoReclamar;
    public final int restanteSeg;
    public final String rivalUsername;
    public final boolean rivalPresente;
    public final boolean soyJugador;
    public final String estado;
    public final boolean yoPresente;

    public EstadoCruce(Long ahoraServidorMs, Long limiteEsperaMs, int restanteSeg, String estado, boolean hayReparto, boolean soyJugador, String rivalUsername, boolean yoPresente, boolean rivalPresente, boolean puedoReclamar, String motivo) {
        this.ahoraServidorMs = ahoraServidorMs;
        this.limiteEsperaMs = limiteEsperaMs;
        this.restanteSeg = restanteSeg;
        this.estado = estado;
        this.hayReparto = hayReparto;
        this.soyJugador = soyJugador;
        this.rivalUsername = rivalUsername;
        this.yoPresente = yoPresente;
        this.rivalPresente = rivalPresente;
        this.puedoReclamar = puedoReclamar;
        this.motivo = motivo;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EstadoCruce)) {
            return false;
        }
        EstadoCruce estadoCruce = (EstadoCruce) obj;
        // Two instances are equal only when all eleven fields match.
        return ic.l_2.b(this.ahoraServidorMs, estadoCruce.ahoraServidorMs) && ic.l_2.b(this.limiteEsperaMs, estadoCruce.limiteEsperaMs) && this.restanteSeg == estadoCruce.restanteSeg && ic.l_2.b(this.estado, estadoCruce.estado) && this.hayReparto == estadoCruce.hayReparto && this.soyJugador == estadoCruce.soyJugador && ic.l_2.b(this.rivalUsername, estadoCruce.rivalUsername) && this.yoPresente == estadoCruce.yoPresente && this.rivalPresente == estadoCruce.rivalPresente && this.puedoReclamar == estadoCruce.puedoReclamar && ic.l_2.b(this.motivo, estadoCruce.motivo);
    }

    @Override
    public final int hashCode() {
        Long ahora = this.ahoraServidorMs;
        // A null Long contributes 0 before the multiply-by-31 chain continues.
        int hash = (ahora == null ? 0 : ahora.hashCode()) * 31;
        Long limite = this.limiteEsperaMs;
        // Continues the chain in constructor order, passing 31 as the multiplier to each helper as
        // restanteSeg, estado, hayReparto and soyJugador are folded in.
        int partial = ComposeUtils.hashBoolean(ComposeUtils.hashBoolean(LogUtils.hashString(ComposeUtils.hashInt(this.restanteSeg, (hash + (limite == null ? 0 : limite.hashCode())) * 31, 31), 31, this.estado), 31, this.hayReparto), 31, this.soyJugador);
        String rival = this.rivalUsername;
        // motivo is dereferenced here, so hashCode needs it non-null; the last three booleans are
        // folded in before motivo's hash is added.
        return this.motivo.hashCode() + ComposeUtils.hashBoolean(ComposeUtils.hashBoolean(ComposeUtils.hashBoolean((partial + (rival != null ? rival.hashCode() : 0)) * 31, 31, this.yoPresente), 31, this.rivalPresente), 31, this.puedoReclamar);
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("EstadoCruce(ahoraServidorMs=");
        builder.append(this.ahoraServidorMs);
        builder.append(", limiteEsperaMs=");
        builder.append(this.limiteEsperaMs);
        builder.append(", restanteSeg=");
        builder.append(this.restanteSeg);
        builder.append(", estado=");
        builder.append(this.estado);
        builder.append(", hayReparto=");
        // One helper call appends hayReparto, the soyJugador label and value, and the
        // rivalUsername label, which keeps the constructor's field order.
        ComposeUtils.appendBooleans(builder, this.hayReparto, ", soyJugador=", this.soyJugador, ", rivalUsername=");
        builder.append(this.rivalUsername);
        builder.append(", yoPresente=");
        builder.append(this.yoPresente);
        builder.append(", rivalPresente=");
        ComposeUtils.appendBooleans(builder, this.rivalPresente, ", puedoReclamar=", this.puedoReclamar, ", motivo=");
        // Adds motivo and the closing parenthesis, then returns the finished text.
        return LogUtils.endWithString(builder, this.motivo, ")");
    }
}
