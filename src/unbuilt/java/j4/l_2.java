/*
 * Plays one of two roles, fixed by the constructor used. The first constructor numbers an owner's
 * type parameters by position, stores them in d and keeps a value obtained from the storage
 * through a y1_2 factory in e. Method a resolves through that value first, then falls back to the
 * resolver held by b. The second constructor keeps a graph in b and its nodes in c, which b, c, d
 * and e search by id, route or request, moving into child and parent graphs. Since each method
 * casts fields to what its constructor stored, a works only in the first form and b to e only in
 * the second.
 */
package j4;

import app.core.y1_2;

import ui.navigation.t_2;
import ui.navigation.v_2;

import h9.q0_2;

import j.v0_2;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;

import jb.s_2;

import n9.c0_2;

import u9.g0_2;

import wa.n_2;

public final class l_2 implements t9.e_2 {

    public final Object b;
    public final Object c;
    public int a;
    public Serializable d;
    public Object e;

    public l_2(c1.d_2 c, h9.l_2 declaration, x9.e_2 typeParameterOwner, int indexOffset) {
        s8.Intrinsics.checkNotNullParameter(c, "c");
        s8.Intrinsics.checkNotNullParameter(typeParameterOwner, "typeParameterOwner");

        this.b = c;
        this.c = declaration;
        this.a = indexOffset;

        // Position of each type parameter of the owner
        ArrayList typeParameters = typeParameterOwner.getTypeParameters();
        // Positions follow the owner's order starting at 0, so parameters [T, U] map to T→0 and
        // U→1, and a parameter listed twice keeps its later position.
        LinkedHashMap indices = new LinkedHashMap<>();
        int index = 0;
        for (Object typeParameter : typeParameters) {
            indices.put(typeParameter, index);
            index++;
        }

        this.d = indices;
        n_2 storage = ((t9.a_2) ((c1.d_2) b).h).a;
        y1_2 factory = new y1_2(15, this);
        this.e = ((wa.k_2) storage).c(factory);
    }

    public l_2(v_2 graph) {
        this.b = graph;
        this.c = new v0_2();
    }

    @Override
    public q0_2 a(c0_2 javaTypeParameter) {
        s8.Intrinsics.checkNotNullParameter(javaTypeParameter, "javaTypeParameter");
        // Only a null from the lookup in e falls through to the resolver kept in the i field of
        // the object held by b.
        g0_2 resolved = (g0_2) ((b6.d_2) e).k(javaTypeParameter);
        if (resolved != null) {
            return resolved;
        }
        return ((t9.e_2) ((c1.d_2) b).i).a(javaTypeParameter);
    }

    public t_2 b(int id) {
        // Passes this graph as skip, with no node to match and no child search, so only this
        // graph's own nodes and then its parents are searched.
        return d(id, (v_2) b, null, false);
    }

    /**
     * Looks up a node of this graph by route; when nothing matches and searchParents is set,
     * the lookup continues in the parent graph.
     */
    public t_2 c(String route, boolean searchParents) {
        s8.Intrinsics.checkNotNullParameter(route, "route");
        v0_2 nodes = (v0_2) this.c;
        s8.Intrinsics.checkNotNullParameter(nodes, "<this>");
        Iterator iterator = ((ib.a_2) ib.k_2.r0(new d8.t_2(6, nodes))).iterator();
        Object found;
        t_2 node;
        // A node matches when either of two checks on its g field accepts the route, and the first
        // match in iteration order is returned.
        do {
            if (!iterator.hasNext()) {
                found = null;
                break;
            }
            found = iterator.next();
            node = (t_2) found;
        } while (!s_2.w0((String) node.g.e, route, false) && node.g.b(route) == null);

        t_2 result = (t_2) found;
        if (result == null) {
            if (searchParents) {
                v_2 parent = ((v_2) b).h;
                if (parent != null) {
                    l_2 parentNodes = parent.k;
                    // When a parent exists but jb.l_2.R0 accepts the route, the search ends with
                    // null instead of climbing.
                    if (jb.l_2.R0(route)) {
                        return null;
                    }
                    // The parent search passes true again, so an unmatched route keeps climbing
                    // until a graph without a parent returns null.
                    return parentNodes.c(route, true);
                }
            }
            return null;
        }
        return result;
    }

    /**
     * Looks up a node by id in this graph, optionally in the child graphs, and finally in the
     * parent graphs, skipping the graph that was visited last.
     */
    public t_2 d(int id, t_2 skip, t_2 match, boolean searchChildren) {
        t_2 graph = (v_2) this.b;
        v0_2 nodes = (v0_2) this.c;
        t_2 found = (t_2) nodes.c(id);
        // With a match node given, the node found by id counts only if it equals match and has an
        // equal h field; otherwise it is dropped and the search goes on.
        if (match != null) {
            if (s8.Intrinsics.areEqual(found, match) && s8.Intrinsics.areEqual(found.h, match.h)) {
                return found;
            }
            found = null;
        } else if (found != null) {
            return found;
        }

        if (searchChildren) {
            Iterator iterator = ((ib.a_2) ib.k_2.r0(new d8.t_2(6, nodes))).iterator();
            do {
                if (!iterator.hasNext()) {
                    found = null;
                    break;
                }
                t_2 child = (t_2) iterator.next();
                if (child instanceof v_2 && !child.equals(skip)) {
                    // The child search passes this graph as skip, so the child's own parent step
                    // does not climb back into it; the first non-null child result ends the loop.
                    found = ((v_2) child).k.d(id, graph, match, true);
                } else {
                    found = null;
                }
            } while (found == null);
        }

        if (found == null) {
            v_2 parent = graph.h;
            // Climbing passes this graph as skip so a parent searching children does not re-enter
            // it; a graph whose parent is absent or is skip returns null.
            if (parent != null && !parent.equals(skip)) {
                v_2 parentGraph = graph.h;
                s8.Intrinsics.checkNotNull(parentGraph);
                return parentGraph.k.d(id, graph, match, searchChildren);
            }
            return null;
        }
        return found;
    }

    /**
     * Picks the best deep link match among the given one, the matches of the child nodes
     * and, when searchParent is set, the match of the parent graph.
     */
    public g4.s_2 e(g4.s_2 bestMatch, b5.d_2 request, boolean searchParent, t_2 skip) {
        v_2 graph = (v_2) this.b;
        ArrayList childMatches = new ArrayList<>();
        k_2 children = (k_2) graph.iterator();
        while (children.hasNext()) {
            t_2 child = (t_2) children.next();
            g4.s_2 childMatch = null;
            // The skip node is left out, and children whose match is null add nothing to the list.
            if (!s8.Intrinsics.areEqual(child, skip)) {
                childMatch = child.d(request);
            }
            if (childMatch != null) {
                childMatches.add(childMatch);
            }
        }
        g4.s_2 bestChildMatch = (g4.s_2) e8.n_2.d1(childMatches);
        v_2 parent = graph.h;
        // The given match, the reduced child match and the parent's match from j are reduced by
        // the same d1 call. The parent's match is included only when a parent exists, searchParent
        // is set and the parent is not skip. This graph goes to j as its second argument.
        return (g4.s_2) e8.n_2.d1(e8.k_2.z0(new g4.s_2[]{bestMatch, bestChildMatch, parent != null && searchParent && !parent.equals(skip) ? parent.j(request, graph) : null}));
    }
}
