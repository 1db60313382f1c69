/*
 * Holds a tournament config together with two lists, cruces and participantes. equals, hashCode
 * and toString work over exactly these three fields, in that order.
 */
package app.online2;

import java.util.ArrayList;

public final class DetalleTorneoData {
    public final ConfigTorneo config;

    public final ArrayList<app.model.TournamentMatchup> cruces;

    public final ArrayList<app.model.ParticipanteTorneo> participantes;

    /**
     * Both lists are stored by reference, so later changes the caller makes to them show through
     * this object and change its equality and hash.
     */
    public DetalleTorneoData(ConfigTorneo config, ArrayList cruces, ArrayList participantes) {
        this.config = config;
        this.cruces = cruces;
        this.participantes = participantes;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DetalleTorneoData)) {
            return false;
        }
        DetalleTorneoData detalleTorneoData = (DetalleTorneoData) obj;
        return this.config.equals(detalleTorneoData.config) && this.cruces.equals(detalleTorneoData.cruces) && this.participantes.equals(detalleTorneoData.participantes);
    }

    @Override
    public final int hashCode() {
        // Computes (config * 31 + cruces) * 31 + participantes, matching the order equals compares
        // in; every field is dereferenced, so none may be null.
        return this.participantes.hashCode() + ((this.cruces.hashCode() + (this.config.hashCode() * 31)) * 31);
    }

    @Override
    public final String toString() {
        return "DetalleTorneoData(config=" + this.config + ", cruces=" + this.cruces + ", participantes=" + this.participantes + ")";
    }
}
