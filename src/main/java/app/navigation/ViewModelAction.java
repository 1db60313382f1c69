package app.navigation;

import androidx.lifecycle.ViewModelKt;

import gf.a1_2;

import app.online2.EstadoHost;
import app.online2.HostOnlineViewModel;
import app.online2.Sala;

/**
 * The callback's behaviour is picked by variant. Every variant does nothing unless isHost is set.
 */
public final class ViewModelAction implements hc.a_2 {
    public final int variant;
    public final boolean isHost;
    public final HostOnlineViewModel hostOnlineViewModel;

    public ViewModelAction(boolean isHost, HostOnlineViewModel hostOnlineViewModel, int variant) {
        this.variant = variant;
        this.isHost = isHost;
        this.hostOnlineViewModel = hostOnlineViewModel;
    }

    @Override
    public final Object d() {
        switch (variant) {
            case 0:
                if (this.isHost) {
                    HostOnlineViewModel viewModel = this.hostOnlineViewModel;
                    a1_2 state = (a1_2) viewModel.estado;
                    // Start the room's match only once, and only while it is still open
                    if (!viewModel.startRequested && !((EstadoHost) state.getValue()).salaCerrada) {
                        Sala sala = ((EstadoHost) state.getValue()).salaCreada;
                        if (sala != null) {
                            viewModel.startRequested = true;
                            // startRequested is set before the coroutine is launched, so a second
                            // call that arrives while the start is still pending sees the flag
                            // and does not start another one.
                            df.z_2.x(ViewModelKt.getViewModelScope(viewModel), null, null, new m0.q_2(viewModel, sala, null, 24), 3);
                        }
                    }
                }
                return sb.b0_2.a;
            // Variants 1, 2 and every other value all behave the same way: a host refreshes.
            case 1:
                if (this.isHost) {
                    this.hostOnlineViewModel.refresh();
                }
                return sb.b0_2.a;
            case 2:
                if (this.isHost) {
                    this.hostOnlineViewModel.refresh();
                }
                return sb.b0_2.a;
            default:
                if (this.isHost) {
                    this.hostOnlineViewModel.refresh();
                }
                return sb.b0_2.a;
        }
    }
}
