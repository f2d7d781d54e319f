/*
 * Holds a set of ClassId values built from up to six JvmAnnotationNames entries and a ClassId for
 * REPEATABLE_ANNOTATION. It also has a check that passes a visitor to klass.n and reports whether
 * any ClassId given to its c callback equals w_2.a.a().
 */
package elranix

import bg.p_2
import ig.ClassId
import kf.SourceElement
import sf.JvmAnnotationNames
import sf.w_2

object JvmAnnotationHelper {
    val repeatableAnnotations: Set<ClassId> =
        listOf(
            JvmAnnotationNames.a,
            JvmAnnotationNames.k,
            JvmAnnotationNames.l,
            JvmAnnotationNames.d_4,
            JvmAnnotationNames.f,
            JvmAnnotationNames.i
        )
            .mapTo(mutableSetOf()) { ClassId.topLevel(it) }

    val repeatableAnnotation: ClassId = ClassId.topLevel(JvmAnnotationNames.REPEATABLE_ANNOTATION)

    /**
     * found only switches to true and is read after n returns, so the result depends on n calling
     * the visitor before it returns; c returns null for every id.
     */
    fun hasRepeatableAnnotation(klass: p_2): Boolean {
        var found = false
        klass.n(object : p_2.c_2 {
            override fun c(
                classId: ClassId,
                source: SourceElement
            ): p_2.a_2? {
                if (classId == w_2.a.a()) {
                    found = true
                }
                return null
            }

            override fun a() = Unit
        }, null)
        return found
    }
}
