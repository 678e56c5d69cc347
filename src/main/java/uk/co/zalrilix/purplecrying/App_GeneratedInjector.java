/*
 * Declares the method that injects App; the root SingletonC component implements it.
 */
package uk.co.zalrilix.purplecrying;

public interface App_GeneratedInjector {
  void injectApp(App app);
}
