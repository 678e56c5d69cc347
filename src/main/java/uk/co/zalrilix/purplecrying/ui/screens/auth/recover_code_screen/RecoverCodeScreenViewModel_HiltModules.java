/*
 * Registers RecoverCodeScreenViewModel in two Dagger maps under a lazily resolved class key.
 * BindsModule maps the key to the view model itself, typed as ViewModel. KeyModule maps the same
 * key to true, so an entry in one map has a matching entry in the other.
 */
package uk.co.zalrilix.purplecrying.ui.screens.auth.recover_code_screen;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class RecoverCodeScreenViewModel_HiltModules {
  private RecoverCodeScreenViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(RecoverCodeScreenViewModel.class)
    public abstract ViewModel binds(RecoverCodeScreenViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(RecoverCodeScreenViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
