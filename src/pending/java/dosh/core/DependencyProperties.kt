package dosh.core

/**
 * Marks the settings objects (GraphQL, Cognito, CAE base URL ...) that the dependency graph is
 * configured with.
 */
interface DependencyProperties
