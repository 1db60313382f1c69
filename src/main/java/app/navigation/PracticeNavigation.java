/*
 * Maps a practice setup either to a navigation route or to a call on another five-argument action,
 * depending on kind.
 */
package app.navigation;

import app.model.RoomStatus;

public final class PracticeNavigation implements hc.q_2 {
    public final Object target;
    public final int kind;

    public PracticeNavigation(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object q(Object obj, Object obj2, Object obj3, Object obj4, Object obj5) {
        String str;
        switch (this.kind) {
            case 0:
                n4.y_2 navController = (n4.y_2) this.target;
                int intValue = ((Integer) obj).intValue();
                boolean booleanValue = ((Boolean) obj2).booleanValue();
                boolean booleanValue2 = ((Boolean) obj3).booleanValue();
                int intValue2 = ((Integer) obj4).intValue();
                RoomStatus roomStatus = (RoomStatus) obj5;
                ic.l_2.f(roomStatus, "variante");
                // The player count picks the route segment: 2 gives 2j, 3 gives 3j, and 4 with the
                // second flag set gives 4j_ind. Any other combination, including counts such as 5,
                // falls to 4j_eq; e.g. (3, true, false, 5, v) gives "practica/3j/true/5/" plus v's
                // enum name.
                if (intValue == 2) {
                    str = "practica/2j/" + booleanValue + "/" + intValue2 + "/" + roomStatus.name();
                } else if (intValue == 3) {
                    str = "practica/3j/" + booleanValue + "/" + intValue2 + "/" + roomStatus.name();
                } else if (intValue != 4 || !booleanValue2) {
                    str = "practica/4j_eq/" + booleanValue + "/" + intValue2 + "/" + roomStatus.name();
                } else {
                    str = "practica/4j_ind/" + booleanValue + "/" + intValue2 + "/" + roomStatus.name();
                }
                n4.y_2.b(navController, str);
                return sb.b0_2.a;
            default:
                hc.q_2 fiveArgAction = (hc.q_2) this.target;
                Integer num = (Integer) obj;
                Boolean bool = (Boolean) obj2;
                // getClass on the boxed values makes a null flag or a null second integer fail
                // with NullPointerException before forwarding; the first Integer is passed on
                // unchecked.
                bool.getClass();
                Boolean bool2 = (Boolean) obj3;
                bool2.getClass();
                Integer num2 = (Integer) obj4;
                num2.getClass();
                RoomStatus roomStatus2 = (RoomStatus) obj5;
                ic.l_2.f(roomStatus2, "variante");
                fiveArgAction.q(num, bool, bool2, num2, roomStatus2);
                return sb.b0_2.a;
        }
    }
}
