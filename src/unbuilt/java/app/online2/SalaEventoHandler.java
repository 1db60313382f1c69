/*
 * Reacts to each incoming GameMessage by updating an OnlineTableViewModel's client state, with
 * modo choosing between two handlers. Both handlers switch on the message type's ordinal. Each
 * state change reads the current ClientState, builds a copy with ClientState.copy$default and
 * writes it back with j. Modo 0 applies deals to the game view model itself and handles ordinals
 * 8, 9 and 12. Any other modo passes deals to applyDeal and also handles ordinals 6, 10, 11 and
 * 12. Every path returns sb.b0_2.a.
 */
package app.online2;

import android.util.Log;

import app.game.GameController;
import app.game.GameViewModel;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class SalaEventoHandler implements gf.i_2 {

    /**
     * 0 selects the first handler in g; every other value selects the second.
     */
    public final int modo;

    public final OnlineTableViewModel viewModel;

    public SalaEventoHandler(OnlineTableViewModel onlineTableViewModel, int modo) {
        this.modo = modo;
        this.viewModel = onlineTableViewModel;
    }

    @Override
    public final Object g(Object obj, wb.c_2 continuation) {
        // Both branches cast obj to GameMessage, so any other object throws ClassCastException.
        switch (this.modo) {
            case 0:
                GameMessage gameMessage = (GameMessage) obj;
                OnlineTableViewModel onlineTableViewModel = this.viewModel;
                switch (gameMessage.tipo.ordinal()) {
                    // Ordinals 3 and 4 share one path; only the last argument to iniciarNuevaMano
                    // differs, and it is true only when tipo is PARTIDA_INICIADA.
                    case 3:
                    case 4:
                        gf.a1_2 mutableStateFlow3 = onlineTableViewModel.clientState;
                        GameViewModel gameViewModel = onlineTableViewModel.gameViewModel;
                        // Nothing happens unless both the game view model and the current Sala are
                        // present; the Sala is needed for its id.
                        if (gameViewModel != null) {
                            Sala room = ((ClientState) mutableStateFlow3.getValue()).sala;
                            if (room != null) {
                                gameViewModel.setSalaId(room.id);
                                ConnectionManager gestor = onlineTableViewModel.connectionManager;
                                // The connection manager is attached only when it is present; the
                                // deal is applied either way.
                                if (gestor != null) {
                                    gameViewModel.conectarGestor(gestor);
                                }
                                List<CardDto> mano1 = gameMessage.fichasJugador1;
                                GameEventType gameEventType = gameMessage.tipo;
                                // Each null hand, and a null pool, is replaced by the one list
                                // tb.u_2.f. Each present hand is converted card by card with
                                // toFicha into a new ArrayList.
                                List vacia = tb.u_2.f;
                                List fichas1;
                                if (mano1 != null) {
                                    fichas1 = new ArrayList(tb.o_2.X(mano1, 10));
                                    Iterator<CardDto> it = mano1.iterator();
                                    while (it.hasNext()) {
                                        fichas1.add(it.next().toFicha());
                                    }
                                } else {
                                    fichas1 = vacia;
                                }
                                List<CardDto> mano2 = gameMessage.fichasJugador2;
                                List fichas2;
                                if (mano2 != null) {
                                    fichas2 = new ArrayList(tb.o_2.X(mano2, 10));
                                    Iterator<CardDto> it2 = mano2.iterator();
                                    while (it2.hasNext()) {
                                        fichas2.add(it2.next().toFicha());
                                    }
                                } else {
                                    fichas2 = vacia;
                                }
                                List<CardDto> mano3 = gameMessage.fichasJugador3;
                                List fichas3;
                                if (mano3 != null) {
                                    fichas3 = new ArrayList(tb.o_2.X(mano3, 10));
                                    Iterator<CardDto> it3 = mano3.iterator();
                                    while (it3.hasNext()) {
                                        fichas3.add(it3.next().toFicha());
                                    }
                                } else {
                                    fichas3 = vacia;
                                }
                                List<CardDto> mano4 = gameMessage.fichasJugador4;
                                List fichas4;
                                if (mano4 != null) {
                                    fichas4 = new ArrayList(tb.o_2.X(mano4, 10));
                                    Iterator<CardDto> it4 = mano4.iterator();
                                    while (it4.hasNext()) {
                                        fichas4.add(it4.next().toFicha());
                                    }
                                } else {
                                    fichas4 = vacia;
                                }
                                // Entries of this list may be null and stay null after conversion
                                List<CardDto> pozo = gameMessage.fichasPozo;
                                List fichasExtra = vacia;
                                if (pozo != null) {
                                    fichasExtra = new ArrayList(tb.o_2.X(pozo, 10));
                                    for (CardDto cardDto : pozo) {
                                        fichasExtra.add(cardDto != null ? cardDto.toFicha() : null);
                                    }
                                }
                                // A null turnoInicial starts the hand at 0; numeroMano is passed
                                // on as sent.
                                Integer turnoInicial = gameMessage.turnoInicial;
                                gameViewModel.iniciarNuevaMano(fichas1, fichas2, fichas3, fichas4, fichasExtra, turnoInicial != null ? turnoInicial.intValue() : 0, gameMessage.numeroMano, gameEventType == GameEventType.PARTIDA_INICIADA);
                                // Only after iniciarNuevaMano returns does this write a copy of
                                // the current state with the fifth argument set to true.
                                mutableStateFlow3.j(null, ClientState.copy$default((ClientState) mutableStateFlow3.getValue(), false, null, 0, false, true, false, false, false, null, null, 0, null, false, false, false, false, false, null, false, false, false, false, 0, 0, 15990759));
                                int numeroMano = gameMessage.numeroMano;
                                Log.d("ClienteTorneo", "Reparto aplicado (" + gameEventType + "). Mano " + numeroMano + ".");
                            }
                        }
                        break;
                    case 8:
                        // For ordinal 8, a missing username is shown as Alguien, and nothing
                        // changes unless partidaEnCurso is set.
                        String username = gameMessage.username;
                        if (username == null) {
                            username = "Alguien";
                        }
                        if (!((ClientState) onlineTableViewModel.clientState.getValue()).partidaEnCurso) {
                            break;
                        } else {
                            gf.a1_2 mutableStateFlow = onlineTableViewModel.clientState;
                            // Sets the seventh argument to true and the twelfth to the name.
                            // Ordinal 9 below uses the same final int but passes false and null in
                            // those places.
                            mutableStateFlow.j(null, ClientState.copy$default((ClientState) mutableStateFlow.getValue(), false, null, 0, false, false, false, true, false, null, null, 0, username, false, false, false, false, false, null, false, false, false, false, 0, 0, 16771007));
                            break;
                        }
                    case 9:
                        // Ordinal 9 writes state only while avisoJugadorVisible is set, so a
                        // repeated message after it is cleared does nothing.
                        if (((ClientState) onlineTableViewModel.clientState.getValue()).avisoJugadorVisible) {
                            gf.a1_2 mutableStateFlow2 = onlineTableViewModel.clientState;
                            mutableStateFlow2.j(null, ClientState.copy$default((ClientState) mutableStateFlow2.getValue(), false, null, 0, false, false, false, false, false, null, null, 0, null, false, false, false, false, false, null, false, false, false, false, 0, 0, 16771007));
                            break;
                        }
                        break;
                    case 12:
                        gf.a1_2 mutableStateFlow4 = onlineTableViewModel.clientState;
                        ClientState actual = (ClientState) mutableStateFlow4.getValue();
                        String usernameDesconectado = gameMessage.usernameDesconectado;
                        // Ordinal 12 compares the reported index with miIndice. With miIndice 2
                        // and indiceDesconectado 2, the thirteenth argument is true; a null index
                        // gives false.
                        String nombreDesconectado = usernameDesconectado == null ? "Alguien" : usernameDesconectado;
                        Integer indiceDesconectado = gameMessage.indiceDesconectado;
                        int miIndice = ((ClientState) onlineTableViewModel.clientState.getValue()).miIndice;
                        mutableStateFlow4.j(null, ClientState.copy$default(actual, false, null, 0, false, false, false, true, false, null, null, 0, nombreDesconectado, indiceDesconectado != null && indiceDesconectado.intValue() == miIndice, false, false, false, false, null, false, false, false, false, 0, 0, 16771007));
                        break;
                    // Any other ordinal, including 6, 10 and 11 that the second handler acts on,
                    // is ignored here.
                    default:
                        break;
                }
                return sb.b0_2.a;
            default:
                // The second handler reads state through flow each time it builds a copy, and like
                // the first handler it falls back to Alguien for missing names.
                GameMessage msg = (GameMessage) obj;
                OnlineTableViewModel online2 = this.viewModel;
                gf.a1_2 flow = online2.clientState;
                GameEventType tipo = msg.tipo;
                Integer indiceJugador = msg.indiceJugador;
                String username2 = msg.username;
                int ordinal = tipo.ordinal();
                String nombre = "Alguien";
                switch (ordinal) {
                    case 3:
                        // Both deal ordinals, 3 and 4, are handled by
                        // OnlineTableViewModel.applyDeal here rather than inline.
                        OnlineTableViewModel.applyDeal(online2, msg);
                        return sb.b0_2.a;
                    case 4:
                        OnlineTableViewModel.applyDeal(online2, msg);
                        return sb.b0_2.a;
                    case 6:
                        // resetState runs before the state is read, so the copy starts from
                        // whatever resetState left. The seventh argument is true, the seventeenth
                        // is the negated partidaEnCurso, and the eighteenth keeps ultimoUsername
                        // when the message has no username.
                        online2.resetState();
                        flow.j(null, ClientState.copy$default((ClientState) flow.getValue(), false, null, 0, false, false, false, true, false, null, null, 0, null, false, false, false, false, !((ClientState) flow.getValue()).partidaEnCurso, username2 == null ? ((ClientState) flow.getValue()).ultimoUsername : username2, false, false, false, false, 0, 0, 16580543));
                        return sb.b0_2.a;
                    case 8:
                        // Unlike modo 0, this branch drops the message entirely when indiceJugador
                        // is null, without logging.
                        if (indiceJugador != null) {
                            int indice = indiceJugador;
                            if (username2 == null) {
                                username2 = "Alguien";
                            }
                            Log.d("SalirVoluntario", "Cliente recibió JUGADOR_SALIO: índice=" + indice + ", username=" + username2);
                            if (((ClientState) flow.getValue()).partidaEnCurso) {
                                // This is the same update as the first handler's ordinal 8: the
                                // seventh argument true and the twelfth the name.
                                flow.j(null, ClientState.copy$default((ClientState) flow.getValue(), false, null, 0, false, false, false, true, false, null, null, 0, username2, false, false, false, false, false, null, false, false, false, false, 0, 0, 16771007));
                                return sb.b0_2.a;
                            }
                            return sb.b0_2.a;
                        }
                        return sb.b0_2.a;
                    case 9:
                        // Also requires indiceJugador. The log line runs either way, but state
                        // changes only while avisoJugadorVisible is set.
                        if (indiceJugador != null) {
                            Log.d("Reconexion", "Cliente recibió JUGADOR_RECONECTADO: " + indiceJugador.intValue() + " (" + (username2 == null ? "Alguien" : username2) + ")");
                            if (((ClientState) flow.getValue()).avisoJugadorVisible) {
                                flow.j(null, ClientState.copy$default((ClientState) flow.getValue(), false, null, 0, false, false, false, false, false, null, null, 0, null, false, false, false, false, false, null, false, false, false, false, 0, 0, 16771007));
                                return sb.b0_2.a;
                            }
                            return sb.b0_2.a;
                        }
                        return sb.b0_2.a;
                    case 10:
                        List clavesMarcador = msg.clavesMarcador;
                        // Both the key list and the value list must be present, or the message is
                        // dropped.
                        if (clavesMarcador == null) {
                            return sb.b0_2.a;
                        }
                        List valoresMarcador = msg.valoresMarcador;
                        if (valoresMarcador == null) {
                            return sb.b0_2.a;
                        }
                        Integer puntosObjetivo = msg.puntosObjetivo;
                        // puntosObjetivo falls back to the current state's value when the message
                        // leaves it out; for example, a state holding 100 keeps 100.
                        int puntos = puntosObjetivo != null ? puntosObjetivo.intValue() : ((ClientState) flow.getValue()).puntosObjetivo;
                        // The map is built from both lists through tb.m_2.Y0 and tb.a0_2.P, then
                        // stored as the tenth argument, with puntos as the eleventh.
                        Map marcador = tb.a0_2.P(tb.m_2.Y0(clavesMarcador, valoresMarcador));
                        flow.j(null, ClientState.copy$default((ClientState) flow.getValue(), false, null, 0, false, false, false, false, false, null, marcador, puntos, null, false, false, false, false, false, null, false, false, false, false, 0, 0, 16775679));
                        return sb.b0_2.a;
                    case 11:
                        GameController gameController = online2.gameController;
                        if (gameController != null) {
                            // Ordinal 11 only refreshes the game controller when one is set and
                            // leaves the state alone.
                            gameController.refresh();
                        }
                        return sb.b0_2.a;
                    case 12:
                        Integer indiceDesconectado2 = msg.indiceDesconectado;
                        int indiceDesc;
                        if (indiceDesconectado2 != null) {
                            indiceDesc = indiceDesconectado2;
                        } else {
                            // A missing index becomes -1, so the thirteenth argument is false
                            // unless miIndice is also -1; index 3 with miIndice 3 gives true.
                            indiceDesc = -1;
                        }
                        String usernameDesconectado2 = msg.usernameDesconectado;
                        if (usernameDesconectado2 != null) {
                            nombre = usernameDesconectado2;
                        }
                        Log.d("Cliente", "Jugador desconectado: " + nombre + " (índice " + indiceDesc + ")");
                        flow.j(null, ClientState.copy$default((ClientState) flow.getValue(), false, null, 0, false, false, false, true, false, null, null, 0, nombre, indiceDesc == ((ClientState) flow.getValue()).miIndice, false, false, false, false, null, false, false, false, false, 0, 0, 16771007));
                        return sb.b0_2.a;
                    // Ordinals without a case here, such as 0 to 2, 5 and 7, leave the state
                    // unchanged.
                    default:
                        return sb.b0_2.a;
                }
        }
    }
}
