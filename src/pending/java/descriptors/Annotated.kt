package descriptors

import names.FqName

public interface Annotated : Annotatable {

    /**
     * Returns the first annotation whose class has the given [fqName], or null if there is none.
     */
    public fun findAnnotation(fqName: FqName): AnnotationDescriptor? {
        for (annotation in annotations) {
            val classId = annotation.classId
            // Annotations with a null classId never match; the first match in iteration order is
            // returned.
            if (classId?.asSingleFqName() == fqName) {
                return annotation
            }
        }
        return null
    }
}
