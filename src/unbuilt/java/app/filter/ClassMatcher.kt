/*
 * Acts as a one-argument function whose state picks the behaviour: 0 reads a package view from a
 * module descriptor, any other value returns a Boolean test on the argument.
 */
package app.filter

import h9.ClassDescriptor
import h9.ModuleDescriptor
import h9.c_2
import k9.x_2

internal class ClassMatcher(private val state: Int) : (Any?) -> Any? {
    override fun invoke(module: Any?): Any? {
        when (state) {
            0 -> { 
                val moduleDescriptor = module as ModuleDescriptor
                val packageView = moduleDescriptor.l0(g_2.f)
                // single() throws unless exactly one element of j is a ua.c_2.
                return (packageView as x_2).j.filterIsInstance<ua.c_2>().single()
            }
            else -> { 
                val cls = module as c_2
                // The descriptor lookup runs only when g() returns 1.
                return cls.g() == 1 && ja.e_2.g(cls.q_4() as ClassDescriptor) in d_2.j
            }
        }
    }
}
