/*
 * Adds no members of its own; it only extends Annotated.
 */
package descriptors

interface AnnotatedMember: Annotated
