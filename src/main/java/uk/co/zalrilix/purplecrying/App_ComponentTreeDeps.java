/*
 * An empty final class with no members or behaviour of its own.
 */
package uk.co.zalrilix.purplecrying;

public final class App_ComponentTreeDeps {}
