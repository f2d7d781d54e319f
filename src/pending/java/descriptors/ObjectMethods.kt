/*
 * Recognises functions matching equals, hashCode or toString of java.lang.Object;
 * isObjectMethodOverride applies this only to functions whose container is an interface.
 */
package descriptors

/**
 * Only the first parameter's type is checked; with no parameters the elvis yields false.
 */
private fun FunctionDescriptor.hasObjectEqualsSignature(): Boolean =
  valueParameters.firstOrNull()?.type?.let {
    it is ClassType && it.constructor.let { classifier ->
      classifier is ClassDescriptor && classifier.fqName?.asString() == "java.lang.Object"
    }
  } ?: false

private val FunctionDescriptor.isObjectMethod
  get() =
    when (name.asString()) {
      "equals"   -> hasObjectEqualsSignature()
      "hashCode",
      "toString" -> valueParameters.isEmpty()
      else       -> false
    }

/** True for an interface function that redeclares equals, hashCode or toString. */
internal val CallableDescriptor.isObjectMethodOverride
  get() =
    containingDeclaration.isInterface &&
            this is FunctionDescriptor && isObjectMethod
