/*
 * Forwards a click to the stored onClick callback: kind 0 passes the course's id string, and any
 * other kind passes the whole TournamentSummary. The course and callback are fixed at
 * construction, and d always returns sb.b0_2.a.
 */
package app.enrollment2;

import app.model.TournamentSummary;

public final class ClickAction  implements hc.a_2 {

    public final int                  kind;
    public final hc.k_2 onClick;
    public final TournamentSummary        course;

    public ClickAction(hc.k_2 onClick, TournamentSummary course,
                       int kind) {
        this.kind    = kind;
        this.onClick = onClick;
        this.course  = course;
    }

    @Override
    public final Object d() {
        switch (kind) {
            case 0: {
                String id = course.id;
                onClick.o(id);
                break;
            }
            case 1: {
                onClick.o(course);
                break;
            }
            default: {
                onClick.o(course);
                break;
            }
        }
        return sb.b0_2.a;
    }
}
