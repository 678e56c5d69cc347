/*
 * Declares the single method through which a component injects MainActivity's dependencies.
 */
package uk.co.zalrilix.purplecrying.ui;

public interface MainActivity_GeneratedInjector {
  void injectMainActivity(MainActivity mainActivity);
}
