/*
 * Builds a Dagger/Hilt component tree: a singleton root created through Builder, and child
 * components for retained activity state, activities, fragments, views, views inside fragments,
 * ViewModels and services. Each child builder keeps references to every enclosing component, takes
 * one or two required seed objects, checks them in build() and then constructs the matching
 * implementation, so components have to be created top-down starting from SingletonCImpl.
 * Dependencies come from static provide methods that read the MainModule and
 * ApplicationContextModule held by the root. ViewModels are found through maps keyed by fully
 * qualified class-name strings, and SwitchingProvider objects use an integer id to pick what get()
 * constructs.
 */
package uk.co.zalrilix.purplecrying;

import android.app.Activity;
import android.app.Service;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;
import com.dorvobex.fragment.BottleBabyActivity;
import com.dorvobex.fragment.BreastFeedingActivityDetails;
import com.dorvobex.fragment.CryingBabyActivity;
import com.dorvobex.fragment.DiaperBabyActivityFields;
import com.dorvobex.fragment.MeasurementsBabyActivityFields;
import com.dorvobex.fragment.PumpingBabyActivityFields;
import com.dorvobex.fragment.SleepingBabyActivityFields;
import com.dorvobex.fragment.SolidFoodBabyActivity;
import com.dorvobex.fragment.VaccinationBabyActivityFields;
import com.dorvobex.fragment.Vaccine;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.LazyClassKeyMap;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.SingleCheck;

import java.util.Map;
import java.util.Set;

import uk.co.zalrilix.purplecrying.repository.S3Repository;
import uk.co.zalrilix.purplecrying.services.modules.MainModule;
import uk.co.zalrilix.purplecrying.services.modules.MainModule_ProvideActivityRepositoryFactory;
import uk.co.zalrilix.purplecrying.services.modules.MainModule_ProvideAuthRepositoryFactory;
import uk.co.zalrilix.purplecrying.services.modules.MainModule_ProvideBabyRepositoryFactory;
import uk.co.zalrilix.purplecrying.services.modules.MainModule_ProvideFacebookRepositoryFactory;
import uk.co.zalrilix.purplecrying.services.modules.MainModule_ProvideGoogleRepositoryFactory;
import uk.co.zalrilix.purplecrying.services.modules.MainModule_ProvideNewsRepositoryFactory;
import uk.co.zalrilix.purplecrying.services.modules.MainModule_ProvideOrganizationRepositoryFactory;
import uk.co.zalrilix.purplecrying.services.modules.MainModule_ProvideS3RepositoryFactory;
import uk.co.zalrilix.purplecrying.services.modules.MainModule_ProvideUserRepositoryFactory;
import uk.co.zalrilix.purplecrying.services.modules.MainModule_ProvideVaccineRepositoryFactory;
import uk.co.zalrilix.purplecrying.ui.MainActivity;
import uk.co.zalrilix.purplecrying.ui.screens.auth.enter_access_code_screen.EnterAccessCodeViewModel;
import uk.co.zalrilix.purplecrying.ui.screens.auth.enter_access_code_screen.EnterAccessCodeViewModel_HiltModules;
import uk.co.zalrilix.purplecrying.ui.screens.auth.recover_code_screen.RecoverCodeScreenViewModel;
import uk.co.zalrilix.purplecrying.ui.screens.auth.recover_code_screen.RecoverCodeScreenViewModel_HiltModules;
import uk.co.zalrilix.purplecrying.ui.screens.auth.sign_in_screens.SignInViewModel;
import uk.co.zalrilix.purplecrying.ui.screens.auth.sign_in_screens.SignInViewModel_HiltModules;
import uk.co.zalrilix.purplecrying.ui.screens.auth.sign_in_screens.forgot_password.ForgotPasswordViewModel;
import uk.co.zalrilix.purplecrying.ui.screens.auth.sign_in_screens.forgot_password.ForgotPasswordViewModel_HiltModules;
import uk.co.zalrilix.purplecrying.ui.screens.auth.sign_up_screens.EmailSignUpViewModel;
import uk.co.zalrilix.purplecrying.ui.screens.auth.sign_up_screens.EmailSignUpViewModel_HiltModules;
import uk.co.zalrilix.purplecrying.ui.screens.baby.BabyScreenViewModel;
import uk.co.zalrilix.purplecrying.ui.screens.baby.BabyScreenViewModel_HiltModules;
import uk.co.zalrilix.purplecrying.ui.screens.baby.screens.bottle.BottleActivityViewModel;
import uk.co.zalrilix.purplecrying.ui.screens.baby.screens.bottle.BottleActivityViewModel_HiltModules;
import uk.co.zalrilix.purplecrying.ui.screens.baby.screens.bottle.bottle_edit.BottleActivityEditViewModel;
import uk.co.zalrilix.purplecrying.ui.screens.baby.screens.bottle.bottle_edit.BottleActivityEditViewModel_HiltModules;
import uk.co.zalrilix.purplecrying.ui.screens.baby.screens.breast_feeding.BreastFeedingViewModel;
import uk.co.zalrilix.purplecrying.ui.screens.baby.screens.breast_feeding.BreastFeedingViewModel_HiltModules;
import uk.co.zalrilix.purplecrying.ui.screens.baby.screens.breast_feeding.breast_feeding_edit.BreastFeedingEditViewModel;
import uk.co.zalrilix.purplecrying.ui.screens.baby.screens.breast_feeding.breast_feeding_edit.BreastFeedingEditViewModel_HiltModules;
import uk.co.zalrilix.purplecrying.ui.screens.baby.screens.crying.CryingActivityViewModel;
import uk.co.zalrilix.purplecrying.ui.screens.baby.screens.crying.CryingActivityViewModel_HiltModules;
import uk.co.zalrilix.purplecrying.ui.screens.baby.screens.crying.crying_edit.CryingActivityEditViewModel;
import uk.co.zalrilix.purplecrying.ui.screens.baby.screens.crying.crying_edit.CryingActivityEditViewModel_HiltModules;
import uk.co.zalrilix.purplecrying.ui.screens.baby.screens.diaper.DiaperActivityViewModel;
import uk.co.zalrilix.purplecrying.ui.screens.baby.screens.diaper.DiaperActivityViewModel_HiltModules;
import uk.co.zalrilix.purplecrying.ui.screens.baby.screens.diaper.diaper_edit.DiaperActivityEditViewModel;
import uk.co.zalrilix.purplecrying.ui.screens.baby.screens.diaper.diaper_edit.DiaperActivityEditViewModel_HiltModules;
import uk.co.zalrilix.purplecrying.ui.screens.baby.screens.edit_baby.BabyEditScreenViewModel;
import uk.co.zalrilix.purplecrying.ui.screens.baby.screens.edit_baby.BabyEditScreenViewModel_HiltModules;
import uk.co.zalrilix.purplecrying.ui.screens.baby.screens.measurement.MeasurementActivityViewModel;
import uk.co.zalrilix.purplecrying.ui.screens.baby.screens.measurement.MeasurementActivityViewModel_HiltModules;
import uk.co.zalrilix.purplecrying.ui.screens.baby.screens.measurement.measurement_edit.MeasurementActivityEditViewModel;
import uk.co.zalrilix.purplecrying.ui.screens.baby.screens.measurement.measurement_edit.MeasurementActivityEditViewModel_HiltModules;
import uk.co.zalrilix.purplecrying.ui.screens.baby.screens.pumping.PumpingActivityViewModel;
import uk.co.zalrilix.purplecrying.ui.screens.baby.screens.pumping.PumpingActivityViewModel_HiltModules;
import uk.co.zalrilix.purplecrying.ui.screens.baby.screens.pumping.pumping_edit.PumpingActivityEditViewModel;
import uk.co.zalrilix.purplecrying.ui.screens.baby.screens.pumping.pumping_edit.PumpingActivityEditViewModel_HiltModules;
import uk.co.zalrilix.purplecrying.ui.screens.baby.screens.sleeping.SleepingActivityViewModel;
import uk.co.zalrilix.purplecrying.ui.screens.baby.screens.sleeping.SleepingActivityViewModel_HiltModules;
import uk.co.zalrilix.purplecrying.ui.screens.baby.screens.sleeping.sleeping_edit.SleepingActivityEditViewModel;
import uk.co.zalrilix.purplecrying.ui.screens.baby.screens.sleeping.sleeping_edit.SleepingActivityEditViewModel_HiltModules;
import uk.co.zalrilix.purplecrying.ui.screens.baby.screens.solid_food.SolidFoodActivityViewModel;
import uk.co.zalrilix.purplecrying.ui.screens.baby.screens.solid_food.SolidFoodActivityViewModel_HiltModules;
import uk.co.zalrilix.purplecrying.ui.screens.baby.screens.solid_food.solid_food_edit.SolidFoodActivityEditViewModel;
import uk.co.zalrilix.purplecrying.ui.screens.baby.screens.solid_food.solid_food_edit.SolidFoodActivityEditViewModel_HiltModules;
import uk.co.zalrilix.purplecrying.ui.screens.baby.screens.vaccine.VaccineViewModel;
import uk.co.zalrilix.purplecrying.ui.screens.baby.screens.vaccine.VaccineViewModel_HiltModules;
import uk.co.zalrilix.purplecrying.ui.screens.baby.screens.vaccine.screens.edit_vaccine_screen.EditVaccineScreenViewModel;
import uk.co.zalrilix.purplecrying.ui.screens.baby.screens.vaccine.screens.edit_vaccine_screen.EditVaccineScreenViewModel_HiltModules;
import uk.co.zalrilix.purplecrying.ui.screens.favorites.FavoriteScreenViewModel;
import uk.co.zalrilix.purplecrying.ui.screens.favorites.FavoriteScreenViewModel_HiltModules;
import uk.co.zalrilix.purplecrying.ui.screens.home.HomeScreenViewModel;
import uk.co.zalrilix.purplecrying.ui.screens.home.HomeScreenViewModel_HiltModules;
import uk.co.zalrilix.purplecrying.ui.screens.profile.change_password_screen.ChangePasswordScreenViewModel;
import uk.co.zalrilix.purplecrying.ui.screens.profile.change_password_screen.ChangePasswordScreenViewModel_HiltModules;
import uk.co.zalrilix.purplecrying.ui.screens.profile.user_profile_screen.UserProfileScreenViewModel;
import uk.co.zalrilix.purplecrying.ui.screens.profile.user_profile_screen.UserProfileScreenViewModel_HiltModules;

/**
 * Holds the component implementations and their builders as nested classes. The private
 * constructor means callers never get an instance of the outer class; the one way in is the static
 * builder() method.
 */
public final class DaggerApp_HiltComponents_SingletonC {
  private DaggerApp_HiltComponents_SingletonC() {
  }

  /**
   * Each call returns a new Builder, so modules set on one builder have no effect on any other
   * builder or on roots that are already built.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Collects the two modules the root needs. applicationContextModule has to be set before
   * build(); mainModule may be left unset and is then filled with a default.
   */
  public static final class Builder {
    /**
     * Stays null until applicationContextModule(...) is called, and build() refuses to continue
     * while it is still null.
     */
    private ApplicationContextModule applicationContextModule;

    /**
     * Null means the caller supplied no module; build() then stores a new MainModule here before
     * it constructs the root.
     */
    private MainModule mainModule;

    private Builder() {
    }

    /**
     * checkNotNull rejects a null argument straight away, so the failure shows up at the call site
     * rather than later in build(). A second call replaces the first value, and returning this
     * lets the setters be chained.
     */
    public Builder applicationContextModule(ApplicationContextModule applicationContextModule) {
      this.applicationContextModule = Preconditions.checkNotNull(applicationContextModule);
      return this;
    }

    /**
     * Same contract as the setter above: null is rejected at once, the last value wins, and the
     * builder is returned for chaining.
     */
    public Builder mainModule(MainModule mainModule) {
      this.mainModule = Preconditions.checkNotNull(mainModule);
      return this;
    }

    /**
     * Order matters: the required module is checked first, then mainModule is defaulted, and only
     * then is the root built. Example: builder().applicationContextModule(m).build() finds
     * mainModule null, stores a new MainModule on the builder, and passes (m, that module) to
     * SingletonCImpl. If applicationContextModule was never set, checkBuilderRequirement throws
     * and no root is created.
     */
    public App_HiltComponents.SingletonC build() {
      Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
      // The default is written into the builder field rather than into a local variable. Calling
      // build() a second time on the same builder therefore reuses the same MainModule, while each
      // call still returns a separate SingletonCImpl.
      if (mainModule == null) {
        this.mainModule = new MainModule();
      }
      return new SingletonCImpl(applicationContextModule, mainModule);
    }
  }

  /**
   * Root of the tree. Every descendant gets a reference to this object and reads the two modules
   * through it; for example, the ViewModel SwitchingProvider reads singletonCImpl.mainModule and
   * singletonCImpl.applicationContextModule directly.
   */
  private static final class SingletonCImpl extends App_HiltComponents.SingletonC {
    /**
     * Source of the Application and Context values passed to ViewModels and to the S3 repository
     * provider. It is never null here, because Builder.build() checks it before calling the
     * constructor.
     */
    private final ApplicationContextModule applicationContextModule;

    /**
     * Shared by every provide call in the tree; each repository that a ViewModel receives comes
     * from a static factory method that is given this module.
     */
    private final MainModule mainModule;

    /**
     * Alias for this, passed to each child builder so that children receive the root under the
     * same field name that they use everywhere else.
     */
    private final SingletonCImpl singletonCImpl = this;

    /**
     * Only stores the modules and does no eager work; nothing is provided until a child component
     * or provider asks for it.
     */
    private SingletonCImpl(ApplicationContextModule applicationContextModuleParam,
        MainModule mainModuleParam) {
      this.mainModule = mainModuleParam;
      this.applicationContextModule = applicationContextModuleParam;
    }

    /**
     * Gets the Context from the application context module and passes it, together with
     * mainModule, to the S3Repository provide method. Nothing is cached here, so every call goes
     * through the provide method again; case 11 of the ViewModel SwitchingProvider calls this once
     * per BabyEditScreenViewModel it creates.
     */
    private S3Repository s3Repository() {
      return MainModule_ProvideS3RepositoryFactory.provideS3Repository(mainModule, ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
    }

    /**
     * The body is empty, so injecting an App through this component assigns nothing to it.
     */
    @Override
    public void injectApp(App app) {
    }

    /**
     * Returns an empty immutable set, so this component contributes no Boolean values for this
     * setting.
     */
    @Override
    public Set<Boolean> getDisableFragmentGetContextFix() {
      return ImmutableSet.<Boolean>of();
    }

    /**
     * Each call creates a new builder tied to this root. The caller still has to supply a
     * SavedStateHandleHolder before build() will succeed.
     */
    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
      return new ActivityRetainedCBuilder(singletonCImpl);
    }

    /**
     * Services attach directly to the root and skip the retained, activity and fragment levels, so
     * a service component can only reach singleton-level state.
     */
    @Override
    public ServiceComponentBuilder serviceComponentBuilder() {
      return new ServiceCBuilder(singletonCImpl);
    }
  }

  /**
   * Builder for the level between the root and activities. Its one required input is a
   * SavedStateHandleHolder.
   */
  private static final class ActivityRetainedCBuilder implements App_HiltComponents.ActivityRetainedC.Builder {
    private final SingletonCImpl singletonCImpl;

    /**
     * Null until the setter is called; build() checks it.
     */
    private SavedStateHandleHolder savedStateHandleHolder;

    private ActivityRetainedCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    /**
     * Rejects null at once and returns this for chaining, which matches the other setters in this
     * tree.
     */
    @Override
    public ActivityRetainedCBuilder savedStateHandleHolder(
        SavedStateHandleHolder savedStateHandleHolder) {
      this.savedStateHandleHolder = Preconditions.checkNotNull(savedStateHandleHolder);
      return this;
    }

    /**
     * Fails through checkBuilderRequirement when no holder was set. Otherwise it passes the root
     * and the holder to a new ActivityRetainedCImpl, which then sets up its own lifecycle provider
     * in its constructor.
     */
    @Override
    public App_HiltComponents.ActivityRetainedC build() {
      Preconditions.checkBuilderRequirement(savedStateHandleHolder, SavedStateHandleHolder.class);
      return new ActivityRetainedCImpl(singletonCImpl, savedStateHandleHolder);
    }
  }

  /**
   * Created in this code only by ActivityRetainedCImpl.activityComponentBuilder(), which supplies
   * both parents; the caller adds only the Activity.
   */
  private static final class ActivityCBuilder implements App_HiltComponents.ActivityC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * Required seed for the activity component; it stays null until activity(...) is called.
     */
    private Activity activity;

    private ActivityCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    /**
     * checkNotNull stops a null Activity here, so build() only ever sees a value that was actually
     * set.
     */
    @Override
    public ActivityCBuilder activity(Activity activity) {
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    /**
     * Throws through checkBuilderRequirement if activity(...) was not called, then passes both
     * parents and the activity on to ActivityCImpl.
     */
    @Override
    public App_HiltComponents.ActivityC build() {
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      return new ActivityCImpl(singletonCImpl, activityRetainedCImpl, activity);
    }
  }

  /**
   * Created by ActivityCImpl.fragmentComponentBuilder() and carries all three enclosing
   * components, so the fragment component can reach the same activity, retained and root instances
   * as its activity.
   */
  private static final class FragmentCBuilder implements App_HiltComponents.FragmentC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    /**
     * Required seed; it stays null until fragment(...) is called.
     */
    private Fragment fragment;

    private FragmentCBuilder(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    /**
     * Rejects a null fragment at once and returns this for chaining.
     */
    @Override
    public FragmentCBuilder fragment(Fragment fragment) {
      this.fragment = Preconditions.checkNotNull(fragment);
      return this;
    }

    /**
     * Checks that a fragment was supplied and then builds a FragmentCImpl that shares its parents
     * with the activity that created this builder.
     */
    @Override
    public App_HiltComponents.FragmentC build() {
      Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      return new FragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragment);
    }
  }

  /**
   * Builder for a view that belongs to a fragment. It is created by
   * FragmentCImpl.viewWithFragmentComponentBuilder() and holds all four enclosing components.
   */
  private static final class ViewWithFragmentCBuilder implements App_HiltComponents.ViewWithFragmentC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    /**
     * Required seed; it stays null until view(...) is called.
     */
    private View view;

    private ViewWithFragmentCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;
    }

    /**
     * A null view fails here through checkNotNull rather than at build().
     */
    @Override
    public ViewWithFragmentCBuilder view(View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    /**
     * Requires the view to be set, then creates the component with the same four parents that the
     * fragment component passed in.
     */
    @Override
    public App_HiltComponents.ViewWithFragmentC build() {
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewWithFragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, view);
    }
  }

  /**
   * Builder for a view attached directly to an activity, with no fragment level in between, so it
   * carries three parents instead of four.
   */
  private static final class ViewCBuilder implements App_HiltComponents.ViewC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    /**
     * Required seed; it stays null until view(...) is called.
     */
    private View view;

    private ViewCBuilder(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    /**
     * Rejects null and returns this for chaining.
     */
    @Override
    public ViewCBuilder view(View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    /**
     * Checks the view and builds a ViewCImpl that shares its activity's parents.
     */
    @Override
    public App_HiltComponents.ViewC build() {
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, view);
    }
  }

  /**
   * Its parents are only the root and the retained component, with no activity, so anything a
   * ViewModel gets from this tree comes from those two levels. ActivityCImpl creates a new one in
   * getHiltInternalFactoryFactory() and in getViewModelComponentBuilder().
   */
  private static final class ViewModelCBuilder implements App_HiltComponents.ViewModelC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * One of two required seeds. The ViewModel component stores it so that the
     * EmailSignUpViewModel case can receive it.
     */
    private SavedStateHandle savedStateHandle;

    /**
     * Second required seed; build() checks it after the SavedStateHandle.
     */
    private ViewModelLifecycle viewModelLifecycle;

    private ViewModelCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    /**
     * Rejects a null handle at once and returns this for chaining.
     */
    @Override
    public ViewModelCBuilder savedStateHandle(SavedStateHandle handle) {
      this.savedStateHandle = Preconditions.checkNotNull(handle);
      return this;
    }

    /**
     * Same null check and chaining as the handle setter.
     */
    @Override
    public ViewModelCBuilder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
      this.viewModelLifecycle = Preconditions.checkNotNull(viewModelLifecycle);
      return this;
    }

    /**
     * The two checks run in order, so when both values are missing the failure names
     * SavedStateHandle first. Each successful build gives a separate ViewModelCImpl with its own
     * providers and its own handle.
     */
    @Override
    public App_HiltComponents.ViewModelC build() {
      Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
      Preconditions.checkBuilderRequirement(viewModelLifecycle, ViewModelLifecycle.class);
      return new ViewModelCImpl(singletonCImpl, activityRetainedCImpl, savedStateHandle, viewModelLifecycle);
    }
  }

  /**
   * Builder for service components. It needs only the root and the Service.
   */
  private static final class ServiceCBuilder implements App_HiltComponents.ServiceC.Builder {
    private final SingletonCImpl singletonCImpl;

    private Service service;

    private ServiceCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    /**
     * Rejects a null service and returns this for chaining.
     */
    @Override
    public ServiceCBuilder service(Service service) {
      this.service = Preconditions.checkNotNull(service);
      return this;
    }

    /**
     * Throws if no service was set, otherwise builds a ServiceCImpl linked to the root.
     */
    @Override
    public App_HiltComponents.ServiceC build() {
      Preconditions.checkBuilderRequirement(service, Service.class);
      return new ServiceCImpl(singletonCImpl, service);
    }
  }

  /**
   * Component for a view inside a fragment. It keeps references to all four enclosing components
   * and declares no providers or builders of its own.
   */
  private static final class ViewWithFragmentCImpl extends App_HiltComponents.ViewWithFragmentC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    /**
     * Alias for this, in the same pattern as the other component classes.
     */
    private final ViewWithFragmentCImpl viewWithFragmentCImpl = this;

    private ViewWithFragmentCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl, View viewParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;


    }
  }

  /**
   * Fragment-level component. It passes its parents down to view builders and sends ViewModel
   * factory requests to its activity.
   */
  private static final class FragmentCImpl extends App_HiltComponents.FragmentC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    /**
     * Alias for this, passed to the ViewWithFragmentCBuilder so the child can refer back to this
     * fragment component.
     */
    private final FragmentCImpl fragmentCImpl = this;

    private FragmentCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        ActivityCImpl activityCImpl, Fragment fragmentParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;


    }

    /**
     * Delegates to the activity, so a fragment's ViewModel factory uses the same 29-entry key map
     * as the activity and a ViewModel builder tied to the same retained component. Each call still
     * produces a new object, because the activity method creates one on every call.
     */
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      return activityCImpl.getHiltInternalFactoryFactory();
    }

    /**
     * Returns a new builder on each call, already holding this fragment and its three parents; the
     * caller supplies only the View.
     */
    @Override
    public ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
      return new ViewWithFragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl);
    }
  }

  /**
   * Component for a view attached to an activity. It keeps its three parents and declares nothing
   * else.
   */
  private static final class ViewCImpl extends App_HiltComponents.ViewC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final ViewCImpl viewCImpl = this;

    private ViewCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        ActivityCImpl activityCImpl, View viewParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;


    }
  }

  /**
   * Activity-level component. It creates fragment and view builders and assembles the pieces Hilt
   * needs to create ViewModels for this activity.
   */
  private static final class ActivityCImpl extends App_HiltComponents.ActivityC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * Alias for this, handed to the fragment and view builders as their activity parent.
     */
    private final ActivityCImpl activityCImpl = this;

    private ActivityCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, Activity activityParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;


    }

    /**
     * The body is empty, so injecting a MainActivity through this component assigns nothing to it.
     */
    @Override
    public void injectMainActivity(MainActivity mainActivity) {
    }

    /**
     * Each call creates a new fragment builder carrying this activity and its parents.
     */
    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
      return new FragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    /**
     * Each call creates a new view builder for views that are not inside a fragment.
     */
    @Override
    public ViewComponentBuilder viewComponentBuilder() {
      return new ViewCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    /**
     * Nothing is cached: each call rebuilds the key map through getViewModelKeys() and creates a
     * new ViewModelCBuilder, then passes both to the library's newInstance. Any ViewModel
     * component made through that builder gets the root and this activity's retained component as
     * parents.
     */
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(), new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl));
    }

    /**
     * Builds a map with 29 entries, one per ViewModel that this tree can create. The keys are
     * class-name strings, and LazyClassKeyMap lets callers look them up by Class; the values come
     * from each ViewModel's KeyModule.provide(). The expected size of 29 only sizes the builder,
     * and the ImmutableMap builder throws at build() if the same key is put twice. These 29 keys
     * are exactly the 11 keys of the plain ViewModel map plus the 18 keys of the assisted map in
     * ViewModelCImpl.
     */
    @Override
    public Map<Class<?>, Boolean> getViewModelKeys() {
      return LazyClassKeyMap.<Boolean>of(ImmutableMap.<String, Boolean>builderWithExpectedSize(29).put(LazyClassKeyProvider.uk_co_zalrilix_purplecrying_ui_screens_baby_screens_edit_baby_BabyEditScreenViewModel, BabyEditScreenViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.uk_co_zalrilix_purplecrying_ui_screens_baby_BabyScreenViewModel, BabyScreenViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.uk_co_zalrilix_purplecrying_ui_screens_baby_screens_bottle_bottle_edit_BottleActivityEditViewModel, BottleActivityEditViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.uk_co_zalrilix_purplecrying_ui_screens_baby_screens_bottle_BottleActivityViewModel, BottleActivityViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.uk_co_zalrilix_purplecrying_ui_screens_baby_screens_breast_feeding_breast_feeding_edit_BreastFeedingEditViewModel, BreastFeedingEditViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.uk_co_zalrilix_purplecrying_ui_screens_baby_screens_breast_feeding_BreastFeedingViewModel, BreastFeedingViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.uk_co_zalrilix_purplecrying_ui_screens_profile_change_password_screen_ChangePasswordScreenViewModel, ChangePasswordScreenViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.uk_co_zalrilix_purplecrying_ui_screens_baby_screens_crying_crying_edit_CryingActivityEditViewModel, CryingActivityEditViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.uk_co_zalrilix_purplecrying_ui_screens_baby_screens_crying_CryingActivityViewModel, CryingActivityViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.uk_co_zalrilix_purplecrying_ui_screens_baby_screens_diaper_diaper_edit_DiaperActivityEditViewModel, DiaperActivityEditViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.uk_co_zalrilix_purplecrying_ui_screens_baby_screens_diaper_DiaperActivityViewModel, DiaperActivityViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.uk_co_zalrilix_purplecrying_ui_screens_baby_screens_vaccine_screens_edit_vaccine_screen_EditVaccineScreenViewModel, EditVaccineScreenViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.uk_co_zalrilix_purplecrying_ui_screens_auth_sign_up_screens_EmailSignUpViewModel, EmailSignUpViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.uk_co_zalrilix_purplecrying_ui_screens_auth_enter_access_code_screen_EnterAccessCodeViewModel, EnterAccessCodeViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.uk_co_zalrilix_purplecrying_ui_screens_favorites_FavoriteScreenViewModel, FavoriteScreenViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.uk_co_zalrilix_purplecrying_ui_screens_auth_sign_in_screens_forgot_password_ForgotPasswordViewModel, ForgotPasswordViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.uk_co_zalrilix_purplecrying_ui_screens_home_HomeScreenViewModel, HomeScreenViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.uk_co_zalrilix_purplecrying_ui_screens_baby_screens_measurement_measurement_edit_MeasurementActivityEditViewModel, MeasurementActivityEditViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.uk_co_zalrilix_purplecrying_ui_screens_baby_screens_measurement_MeasurementActivityViewModel, MeasurementActivityViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.uk_co_zalrilix_purplecrying_ui_screens_baby_screens_pumping_pumping_edit_PumpingActivityEditViewModel, PumpingActivityEditViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.uk_co_zalrilix_purplecrying_ui_screens_baby_screens_pumping_PumpingActivityViewModel, PumpingActivityViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.uk_co_zalrilix_purplecrying_ui_screens_auth_recover_code_screen_RecoverCodeScreenViewModel, RecoverCodeScreenViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.uk_co_zalrilix_purplecrying_ui_screens_auth_sign_in_screens_SignInViewModel, SignInViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.uk_co_zalrilix_purplecrying_ui_screens_baby_screens_sleeping_sleeping_edit_SleepingActivityEditViewModel, SleepingActivityEditViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.uk_co_zalrilix_purplecrying_ui_screens_baby_screens_sleeping_SleepingActivityViewModel, SleepingActivityViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.uk_co_zalrilix_purplecrying_ui_screens_baby_screens_solid_food_solid_food_edit_SolidFoodActivityEditViewModel, SolidFoodActivityEditViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.uk_co_zalrilix_purplecrying_ui_screens_baby_screens_solid_food_SolidFoodActivityViewModel, SolidFoodActivityViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.uk_co_zalrilix_purplecrying_ui_screens_profile_user_profile_screen_UserProfileScreenViewModel, UserProfileScreenViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.uk_co_zalrilix_purplecrying_ui_screens_baby_screens_vaccine_VaccineViewModel, VaccineViewModel_HiltModules.KeyModule.provide()).build());
    }

    /**
     * Returns a new ViewModel builder on each call, bound to the root and this activity's retained
     * component. The caller must set both the SavedStateHandle and the ViewModelLifecycle before
     * build().
     */
    @Override
    public ViewModelComponentBuilder getViewModelComponentBuilder() {
      return new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    /**
     * Holds the string keys used by getViewModelKeys(). Each static field stores the fully
     * qualified name of the ViewModel class that its identifier spells out with underscores.
     * LazyClassKeyMap matches a Class key by its name, so each string has to match the class's
     * package and simple name exactly.
     */
    private static final class LazyClassKeyProvider {
      /**
       * These fields are static but not final. Their values are read each time getViewModelKeys()
       * builds its map.
       */
      static String uk_co_zalrilix_purplecrying_ui_screens_baby_screens_vaccine_VaccineViewModel = "uk.co.zalrilix.purplecrying.ui.screens.baby.screens.vaccine.VaccineViewModel";

      static String uk_co_zalrilix_purplecrying_ui_screens_auth_sign_up_screens_EmailSignUpViewModel = "uk.co.zalrilix.purplecrying.ui.screens.auth.sign_up_screens.EmailSignUpViewModel";

      static String uk_co_zalrilix_purplecrying_ui_screens_baby_screens_diaper_diaper_edit_DiaperActivityEditViewModel = "uk.co.zalrilix.purplecrying.ui.screens.baby.screens.diaper.diaper_edit.DiaperActivityEditViewModel";

      static String uk_co_zalrilix_purplecrying_ui_screens_baby_screens_measurement_MeasurementActivityViewModel = "uk.co.zalrilix.purplecrying.ui.screens.baby.screens.measurement.MeasurementActivityViewModel";

      static String uk_co_zalrilix_purplecrying_ui_screens_auth_enter_access_code_screen_EnterAccessCodeViewModel = "uk.co.zalrilix.purplecrying.ui.screens.auth.enter_access_code_screen.EnterAccessCodeViewModel";

      static String uk_co_zalrilix_purplecrying_ui_screens_baby_screens_crying_crying_edit_CryingActivityEditViewModel = "uk.co.zalrilix.purplecrying.ui.screens.baby.screens.crying.crying_edit.CryingActivityEditViewModel";

      static String uk_co_zalrilix_purplecrying_ui_screens_baby_screens_breast_feeding_BreastFeedingViewModel = "uk.co.zalrilix.purplecrying.ui.screens.baby.screens.breast_feeding.BreastFeedingViewModel";

      static String uk_co_zalrilix_purplecrying_ui_screens_baby_screens_bottle_BottleActivityViewModel = "uk.co.zalrilix.purplecrying.ui.screens.baby.screens.bottle.BottleActivityViewModel";

      static String uk_co_zalrilix_purplecrying_ui_screens_baby_screens_pumping_PumpingActivityViewModel = "uk.co.zalrilix.purplecrying.ui.screens.baby.screens.pumping.PumpingActivityViewModel";

      static String uk_co_zalrilix_purplecrying_ui_screens_auth_sign_in_screens_forgot_password_ForgotPasswordViewModel = "uk.co.zalrilix.purplecrying.ui.screens.auth.sign_in_screens.forgot_password.ForgotPasswordViewModel";

      static String uk_co_zalrilix_purplecrying_ui_screens_baby_screens_bottle_bottle_edit_BottleActivityEditViewModel = "uk.co.zalrilix.purplecrying.ui.screens.baby.screens.bottle.bottle_edit.BottleActivityEditViewModel";

      static String uk_co_zalrilix_purplecrying_ui_screens_baby_screens_solid_food_solid_food_edit_SolidFoodActivityEditViewModel = "uk.co.zalrilix.purplecrying.ui.screens.baby.screens.solid_food.solid_food_edit.SolidFoodActivityEditViewModel";

      static String uk_co_zalrilix_purplecrying_ui_screens_favorites_FavoriteScreenViewModel = "uk.co.zalrilix.purplecrying.ui.screens.favorites.FavoriteScreenViewModel";

      static String uk_co_zalrilix_purplecrying_ui_screens_baby_screens_solid_food_SolidFoodActivityViewModel = "uk.co.zalrilix.purplecrying.ui.screens.baby.screens.solid_food.SolidFoodActivityViewModel";

      static String uk_co_zalrilix_purplecrying_ui_screens_baby_BabyScreenViewModel = "uk.co.zalrilix.purplecrying.ui.screens.baby.BabyScreenViewModel";

      static String uk_co_zalrilix_purplecrying_ui_screens_baby_screens_breast_feeding_breast_feeding_edit_BreastFeedingEditViewModel = "uk.co.zalrilix.purplecrying.ui.screens.baby.screens.breast_feeding.breast_feeding_edit.BreastFeedingEditViewModel";

      static String uk_co_zalrilix_purplecrying_ui_screens_baby_screens_measurement_measurement_edit_MeasurementActivityEditViewModel = "uk.co.zalrilix.purplecrying.ui.screens.baby.screens.measurement.measurement_edit.MeasurementActivityEditViewModel";

      static String uk_co_zalrilix_purplecrying_ui_screens_baby_screens_pumping_pumping_edit_PumpingActivityEditViewModel = "uk.co.zalrilix.purplecrying.ui.screens.baby.screens.pumping.pumping_edit.PumpingActivityEditViewModel";

      static String uk_co_zalrilix_purplecrying_ui_screens_auth_recover_code_screen_RecoverCodeScreenViewModel = "uk.co.zalrilix.purplecrying.ui.screens.auth.recover_code_screen.RecoverCodeScreenViewModel";

      static String uk_co_zalrilix_purplecrying_ui_screens_profile_user_profile_screen_UserProfileScreenViewModel = "uk.co.zalrilix.purplecrying.ui.screens.profile.user_profile_screen.UserProfileScreenViewModel";

      static String uk_co_zalrilix_purplecrying_ui_screens_home_HomeScreenViewModel = "uk.co.zalrilix.purplecrying.ui.screens.home.HomeScreenViewModel";

      static String uk_co_zalrilix_purplecrying_ui_screens_baby_screens_edit_baby_BabyEditScreenViewModel = "uk.co.zalrilix.purplecrying.ui.screens.baby.screens.edit_baby.BabyEditScreenViewModel";

      static String uk_co_zalrilix_purplecrying_ui_screens_auth_sign_in_screens_SignInViewModel = "uk.co.zalrilix.purplecrying.ui.screens.auth.sign_in_screens.SignInViewModel";

      static String uk_co_zalrilix_purplecrying_ui_screens_profile_change_password_screen_ChangePasswordScreenViewModel = "uk.co.zalrilix.purplecrying.ui.screens.profile.change_password_screen.ChangePasswordScreenViewModel";

      static String uk_co_zalrilix_purplecrying_ui_screens_baby_screens_vaccine_screens_edit_vaccine_screen_EditVaccineScreenViewModel = "uk.co.zalrilix.purplecrying.ui.screens.baby.screens.vaccine.screens.edit_vaccine_screen.EditVaccineScreenViewModel";

      static String uk_co_zalrilix_purplecrying_ui_screens_baby_screens_diaper_DiaperActivityViewModel = "uk.co.zalrilix.purplecrying.ui.screens.baby.screens.diaper.DiaperActivityViewModel";

      static String uk_co_zalrilix_purplecrying_ui_screens_baby_screens_sleeping_sleeping_edit_SleepingActivityEditViewModel = "uk.co.zalrilix.purplecrying.ui.screens.baby.screens.sleeping.sleeping_edit.SleepingActivityEditViewModel";

      static String uk_co_zalrilix_purplecrying_ui_screens_baby_screens_crying_CryingActivityViewModel = "uk.co.zalrilix.purplecrying.ui.screens.baby.screens.crying.CryingActivityViewModel";

      static String uk_co_zalrilix_purplecrying_ui_screens_baby_screens_sleeping_SleepingActivityViewModel = "uk.co.zalrilix.purplecrying.ui.screens.baby.screens.sleeping.SleepingActivityViewModel";

      /**
       * Instance fields with one field per ViewModel type. Their declared types give each string
       * key a direct type reference to the class it names, while the map itself uses only the
       * strings.
       */
      SleepingActivityEditViewModel uk_co_zalrilix_purplecrying_ui_screens_baby_screens_sleeping_sleeping_edit_SleepingActivityEditViewModel2;

      CryingActivityViewModel uk_co_zalrilix_purplecrying_ui_screens_baby_screens_crying_CryingActivityViewModel2;

      DiaperActivityViewModel uk_co_zalrilix_purplecrying_ui_screens_baby_screens_diaper_DiaperActivityViewModel2;

      EditVaccineScreenViewModel uk_co_zalrilix_purplecrying_ui_screens_baby_screens_vaccine_screens_edit_vaccine_screen_EditVaccineScreenViewModel2;

      SignInViewModel uk_co_zalrilix_purplecrying_ui_screens_auth_sign_in_screens_SignInViewModel2;

      ChangePasswordScreenViewModel uk_co_zalrilix_purplecrying_ui_screens_profile_change_password_screen_ChangePasswordScreenViewModel2;

      BabyEditScreenViewModel uk_co_zalrilix_purplecrying_ui_screens_baby_screens_edit_baby_BabyEditScreenViewModel2;

      HomeScreenViewModel uk_co_zalrilix_purplecrying_ui_screens_home_HomeScreenViewModel2;

      UserProfileScreenViewModel uk_co_zalrilix_purplecrying_ui_screens_profile_user_profile_screen_UserProfileScreenViewModel2;

      RecoverCodeScreenViewModel uk_co_zalrilix_purplecrying_ui_screens_auth_recover_code_screen_RecoverCodeScreenViewModel2;

      PumpingActivityViewModel uk_co_zalrilix_purplecrying_ui_screens_baby_screens_pumping_PumpingActivityViewModel2;

      PumpingActivityEditViewModel uk_co_zalrilix_purplecrying_ui_screens_baby_screens_pumping_pumping_edit_PumpingActivityEditViewModel2;

      BreastFeedingEditViewModel uk_co_zalrilix_purplecrying_ui_screens_baby_screens_breast_feeding_breast_feeding_edit_BreastFeedingEditViewModel2;

      BreastFeedingViewModel uk_co_zalrilix_purplecrying_ui_screens_baby_screens_breast_feeding_BreastFeedingViewModel2;

      EnterAccessCodeViewModel uk_co_zalrilix_purplecrying_ui_screens_auth_enter_access_code_screen_EnterAccessCodeViewModel2;

      CryingActivityEditViewModel uk_co_zalrilix_purplecrying_ui_screens_baby_screens_crying_crying_edit_CryingActivityEditViewModel2;

      FavoriteScreenViewModel uk_co_zalrilix_purplecrying_ui_screens_favorites_FavoriteScreenViewModel2;

      BottleActivityEditViewModel uk_co_zalrilix_purplecrying_ui_screens_baby_screens_bottle_bottle_edit_BottleActivityEditViewModel2;

      SolidFoodActivityViewModel uk_co_zalrilix_purplecrying_ui_screens_baby_screens_solid_food_SolidFoodActivityViewModel2;

      SolidFoodActivityEditViewModel uk_co_zalrilix_purplecrying_ui_screens_baby_screens_solid_food_solid_food_edit_SolidFoodActivityEditViewModel2;

      EmailSignUpViewModel uk_co_zalrilix_purplecrying_ui_screens_auth_sign_up_screens_EmailSignUpViewModel2;

      MeasurementActivityViewModel uk_co_zalrilix_purplecrying_ui_screens_baby_screens_measurement_MeasurementActivityViewModel2;

      MeasurementActivityEditViewModel uk_co_zalrilix_purplecrying_ui_screens_baby_screens_measurement_measurement_edit_MeasurementActivityEditViewModel2;

      SleepingActivityViewModel uk_co_zalrilix_purplecrying_ui_screens_baby_screens_sleeping_SleepingActivityViewModel2;

      ForgotPasswordViewModel uk_co_zalrilix_purplecrying_ui_screens_auth_sign_in_screens_forgot_password_ForgotPasswordViewModel2;

      VaccineViewModel uk_co_zalrilix_purplecrying_ui_screens_baby_screens_vaccine_VaccineViewModel2;

      BabyScreenViewModel uk_co_zalrilix_purplecrying_ui_screens_baby_BabyScreenViewModel2;

      DiaperActivityEditViewModel uk_co_zalrilix_purplecrying_ui_screens_baby_screens_diaper_diaper_edit_DiaperActivityEditViewModel2;

      BottleActivityViewModel uk_co_zalrilix_purplecrying_ui_screens_baby_screens_bottle_BottleActivityViewModel2;
    }
  }

  /**
   * Created once per ViewModel request through ViewModelCBuilder. It sets up 29 providers and
   * exposes them through two maps: one returns ViewModels that need no runtime arguments, the
   * other returns factories for ViewModels that do.
   */
  private static final class ViewModelCImpl extends App_HiltComponents.ViewModelC {
    /**
     * Kept because SwitchingProvider case 2 reads it. Each ViewModelCImpl has its own handle, so
     * each EmailSignUpViewModel gets the handle from the component that created it.
     */
    private final SavedStateHandle savedStateHandle;

    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * Alias for this, passed to every SwitchingProvider so that get() can reach savedStateHandle.
     */
    private final ViewModelCImpl viewModelCImpl = this;

    /**
     * The providers from here to vaccineViewModelProvider use ids 0 to 10. They have no caching
     * wrapper, so each get() constructs a new ViewModel.
     */
    private Provider<BabyScreenViewModel> babyScreenViewModelProvider;

    private Provider<ChangePasswordScreenViewModel> changePasswordScreenViewModelProvider;

    private Provider<EmailSignUpViewModel> emailSignUpViewModelProvider;

    private Provider<EnterAccessCodeViewModel> enterAccessCodeViewModelProvider;

    private Provider<FavoriteScreenViewModel> favoriteScreenViewModelProvider;

    private Provider<ForgotPasswordViewModel> forgotPasswordViewModelProvider;

    private Provider<HomeScreenViewModel> homeScreenViewModelProvider;

    private Provider<RecoverCodeScreenViewModel> recoverCodeScreenViewModelProvider;

    private Provider<SignInViewModel> signInViewModelProvider;

    private Provider<UserProfileScreenViewModel> userProfileScreenViewModelProvider;

    private Provider<VaccineViewModel> vaccineViewModelProvider;

    /**
     * The providers from here to factoryProvider18 hold assisted factories with ids 11 to 28,
     * listed alphabetically by ViewModel name. Each factory takes runtime arguments such as babyId
     * that the tree cannot supply itself.
     */
    private Provider<BabyEditScreenViewModel.Factory> factoryProvider;

    private Provider<BottleActivityEditViewModel.Factory> factoryProvider2;

    private Provider<BottleActivityViewModel.Factory> factoryProvider3;

    private Provider<BreastFeedingEditViewModel.Factory> factoryProvider4;

    private Provider<BreastFeedingViewModel.Factory> factoryProvider5;

    private Provider<CryingActivityEditViewModel.Factory> factoryProvider6;

    private Provider<CryingActivityViewModel.Factory> factoryProvider7;

    private Provider<DiaperActivityEditViewModel.Factory> factoryProvider8;

    private Provider<DiaperActivityViewModel.Factory> factoryProvider9;

    private Provider<EditVaccineScreenViewModel.Factory> factoryProvider10;

    private Provider<MeasurementActivityEditViewModel.Factory> factoryProvider11;

    private Provider<MeasurementActivityViewModel.Factory> factoryProvider12;

    private Provider<PumpingActivityEditViewModel.Factory> factoryProvider13;

    private Provider<PumpingActivityViewModel.Factory> factoryProvider14;

    private Provider<SleepingActivityEditViewModel.Factory> factoryProvider15;

    private Provider<SleepingActivityViewModel.Factory> factoryProvider16;

    private Provider<SolidFoodActivityEditViewModel.Factory> factoryProvider17;

    private Provider<SolidFoodActivityViewModel.Factory> factoryProvider18;

    /**
     * The fields are assigned before initialize() runs because initialize() passes singletonCImpl
     * and activityRetainedCImpl into the providers; if the order were reversed, every provider
     * would capture null parents.
     */
    private ViewModelCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        SavedStateHandle savedStateHandleParam, ViewModelLifecycle viewModelLifecycleParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.savedStateHandle = savedStateHandleParam;
      // Runs last, once all the fields that the providers capture are already set.
      initialize(savedStateHandleParam, viewModelLifecycleParam);

    }

    /**
     * Connects each provider field to a SwitchingProvider id. Every id passed here has to have a
     * matching case in SwitchingProvider.get(); an id with no case would throw AssertionError the
     * first time it is used.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final SavedStateHandle savedStateHandleParam,
        final ViewModelLifecycle viewModelLifecycleParam) {
      // Ids 0 to 10 follow the field order above; for example, id 0 builds BabyScreenViewModel and
      // id 10 builds VaccineViewModel. These are raw SwitchingProviders, so each get() runs the
      // switch again.
      this.babyScreenViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 0);
      this.changePasswordScreenViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 1);
      this.emailSignUpViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 2);
      this.enterAccessCodeViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 3);
      this.favoriteScreenViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 4);
      this.forgotPasswordViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 5);
      this.homeScreenViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 6);
      this.recoverCodeScreenViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 7);
      this.signInViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 8);
      this.userProfileScreenViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 9);
      this.vaccineViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 10);
      // SingleCheck keeps the first factory returned by get(), so later requests from this
      // ViewModelCImpl reuse the same object. Unlike DoubleCheck it takes no lock. Example:
      // getHiltViewModelAssistedMap() called twice on one component puts the same
      // BabyEditScreenViewModel.Factory into both maps.
      this.factoryProvider = SingleCheck.provider(new SwitchingProvider<BabyEditScreenViewModel.Factory>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 11));
      this.factoryProvider2 = SingleCheck.provider(new SwitchingProvider<BottleActivityEditViewModel.Factory>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 12));
      this.factoryProvider3 = SingleCheck.provider(new SwitchingProvider<BottleActivityViewModel.Factory>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 13));
      this.factoryProvider4 = SingleCheck.provider(new SwitchingProvider<BreastFeedingEditViewModel.Factory>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 14));
      this.factoryProvider5 = SingleCheck.provider(new SwitchingProvider<BreastFeedingViewModel.Factory>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 15));
      this.factoryProvider6 = SingleCheck.provider(new SwitchingProvider<CryingActivityEditViewModel.Factory>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 16));
      this.factoryProvider7 = SingleCheck.provider(new SwitchingProvider<CryingActivityViewModel.Factory>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 17));
      this.factoryProvider8 = SingleCheck.provider(new SwitchingProvider<DiaperActivityEditViewModel.Factory>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 18));
      this.factoryProvider9 = SingleCheck.provider(new SwitchingProvider<DiaperActivityViewModel.Factory>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 19));
      this.factoryProvider10 = SingleCheck.provider(new SwitchingProvider<EditVaccineScreenViewModel.Factory>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 20));
      this.factoryProvider11 = SingleCheck.provider(new SwitchingProvider<MeasurementActivityEditViewModel.Factory>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 21));
      this.factoryProvider12 = SingleCheck.provider(new SwitchingProvider<MeasurementActivityViewModel.Factory>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 22));
      this.factoryProvider13 = SingleCheck.provider(new SwitchingProvider<PumpingActivityEditViewModel.Factory>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 23));
      this.factoryProvider14 = SingleCheck.provider(new SwitchingProvider<PumpingActivityViewModel.Factory>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 24));
      this.factoryProvider15 = SingleCheck.provider(new SwitchingProvider<SleepingActivityEditViewModel.Factory>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 25));
      this.factoryProvider16 = SingleCheck.provider(new SwitchingProvider<SleepingActivityViewModel.Factory>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 26));
      this.factoryProvider17 = SingleCheck.provider(new SwitchingProvider<SolidFoodActivityEditViewModel.Factory>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 27));
      // Id 28 is the highest id in use; it maps to the SolidFoodActivityViewModel factory in the
      // last case of the switch.
      this.factoryProvider18 = SingleCheck.provider(new SwitchingProvider<SolidFoodActivityViewModel.Factory>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 28));
    }

    /**
     * Builds an 18-entry map from ViewModel class names to assisted factories. Every
     * factoryProviderN.get() is called while the map is being built, so the first request creates
     * all 18 factories at once, even if only one is looked up. A lookup by ViewModel class returns
     * the factory, whose create method takes the runtime arguments.
     */
    @Override
    public Map<Class<?>, Object> getHiltViewModelAssistedMap() {
      return LazyClassKeyMap.<Object>of(ImmutableMap.<String, Object>builderWithExpectedSize(18).put(LazyClassKeyProvider.uk_co_zalrilix_purplecrying_ui_screens_baby_screens_edit_baby_BabyEditScreenViewModel, factoryProvider.get()).put(LazyClassKeyProvider.uk_co_zalrilix_purplecrying_ui_screens_baby_screens_bottle_bottle_edit_BottleActivityEditViewModel, factoryProvider2.get()).put(LazyClassKeyProvider.uk_co_zalrilix_purplecrying_ui_screens_baby_screens_bottle_BottleActivityViewModel, factoryProvider3.get()).put(LazyClassKeyProvider.uk_co_zalrilix_purplecrying_ui_screens_baby_screens_breast_feeding_breast_feeding_edit_BreastFeedingEditViewModel, factoryProvider4.get()).put(LazyClassKeyProvider.uk_co_zalrilix_purplecrying_ui_screens_baby_screens_breast_feeding_BreastFeedingViewModel, factoryProvider5.get()).put(LazyClassKeyProvider.uk_co_zalrilix_purplecrying_ui_screens_baby_screens_crying_crying_edit_CryingActivityEditViewModel, factoryProvider6.get()).put(LazyClassKeyProvider.uk_co_zalrilix_purplecrying_ui_screens_baby_screens_crying_CryingActivityViewModel, factoryProvider7.get()).put(LazyClassKeyProvider.uk_co_zalrilix_purplecrying_ui_screens_baby_screens_diaper_diaper_edit_DiaperActivityEditViewModel, factoryProvider8.get()).put(LazyClassKeyProvider.uk_co_zalrilix_purplecrying_ui_screens_baby_screens_diaper_DiaperActivityViewModel, factoryProvider9.get()).put(LazyClassKeyProvider.uk_co_zalrilix_purplecrying_ui_screens_baby_screens_vaccine_screens_edit_vaccine_screen_EditVaccineScreenViewModel, factoryProvider10.get()).put(LazyClassKeyProvider.uk_co_zalrilix_purplecrying_ui_screens_baby_screens_measurement_measurement_edit_MeasurementActivityEditViewModel, factoryProvider11.get()).put(LazyClassKeyProvider.uk_co_zalrilix_purplecrying_ui_screens_baby_screens_measurement_MeasurementActivityViewModel, factoryProvider12.get()).put(LazyClassKeyProvider.uk_co_zalrilix_purplecrying_ui_screens_baby_screens_pumping_pumping_edit_PumpingActivityEditViewModel, factoryProvider13.get()).put(LazyClassKeyProvider.uk_co_zalrilix_purplecrying_ui_screens_baby_screens_pumping_PumpingActivityViewModel, factoryProvider14.get()).put(LazyClassKeyProvider.uk_co_zalrilix_purplecrying_ui_screens_baby_screens_sleeping_sleeping_edit_SleepingActivityEditViewModel, factoryProvider15.get()).put(LazyClassKeyProvider.uk_co_zalrilix_purplecrying_ui_screens_baby_screens_sleeping_SleepingActivityViewModel, factoryProvider16.get()).put(LazyClassKeyProvider.uk_co_zalrilix_purplecrying_ui_screens_baby_screens_solid_food_solid_food_edit_SolidFoodActivityEditViewModel, factoryProvider17.get()).put(LazyClassKeyProvider.uk_co_zalrilix_purplecrying_ui_screens_baby_screens_solid_food_SolidFoodActivityViewModel, factoryProvider18.get()).build());
    }

    /**
     * Builds an 11-entry map whose values are the providers themselves, not instances, so no
     * ViewModel is constructed until get() is called on one of them. The raw Provider cast lets a
     * Provider of a specific ViewModel subtype be stored under javax.inject.Provider<ViewModel>.
     * It is unchecked and relies on each provider returning a ViewModel subclass.
     */
    @Override
    public Map<Class<?>, javax.inject.Provider<ViewModel>> getHiltViewModelMap() {
      return LazyClassKeyMap.<javax.inject.Provider<ViewModel>>of(ImmutableMap.<String, javax.inject.Provider<ViewModel>>builderWithExpectedSize(11).put(LazyClassKeyProvider.uk_co_zalrilix_purplecrying_ui_screens_baby_BabyScreenViewModel, ((Provider) babyScreenViewModelProvider)).put(LazyClassKeyProvider.uk_co_zalrilix_purplecrying_ui_screens_profile_change_password_screen_ChangePasswordScreenViewModel, ((Provider) changePasswordScreenViewModelProvider)).put(LazyClassKeyProvider.uk_co_zalrilix_purplecrying_ui_screens_auth_sign_up_screens_EmailSignUpViewModel, ((Provider) emailSignUpViewModelProvider)).put(LazyClassKeyProvider.uk_co_zalrilix_purplecrying_ui_screens_auth_enter_access_code_screen_EnterAccessCodeViewModel, ((Provider) enterAccessCodeViewModelProvider)).put(LazyClassKeyProvider.uk_co_zalrilix_purplecrying_ui_screens_favorites_FavoriteScreenViewModel, ((Provider) favoriteScreenViewModelProvider)).put(LazyClassKeyProvider.uk_co_zalrilix_purplecrying_ui_screens_auth_sign_in_screens_forgot_password_ForgotPasswordViewModel, ((Provider) forgotPasswordViewModelProvider)).put(LazyClassKeyProvider.uk_co_zalrilix_purplecrying_ui_screens_home_HomeScreenViewModel, ((Provider) homeScreenViewModelProvider)).put(LazyClassKeyProvider.uk_co_zalrilix_purplecrying_ui_screens_auth_recover_code_screen_RecoverCodeScreenViewModel, ((Provider) recoverCodeScreenViewModelProvider)).put(LazyClassKeyProvider.uk_co_zalrilix_purplecrying_ui_screens_auth_sign_in_screens_SignInViewModel, ((Provider) signInViewModelProvider)).put(LazyClassKeyProvider.uk_co_zalrilix_purplecrying_ui_screens_profile_user_profile_screen_UserProfileScreenViewModel, ((Provider) userProfileScreenViewModelProvider)).put(LazyClassKeyProvider.uk_co_zalrilix_purplecrying_ui_screens_baby_screens_vaccine_VaccineViewModel, ((Provider) vaccineViewModelProvider)).build());
    }

    /**
     * Holds the same 29 name strings as the activity-level holder. This copy is the one read by
     * the two maps above, and the same string-to-class matching rule applies to it.
     */
    private static final class LazyClassKeyProvider {
      /**
       * Static and not final, like the activity-level copy. A map built after a change would use
       * the new value.
       */
      static String uk_co_zalrilix_purplecrying_ui_screens_baby_screens_vaccine_VaccineViewModel = "uk.co.zalrilix.purplecrying.ui.screens.baby.screens.vaccine.VaccineViewModel";

      static String uk_co_zalrilix_purplecrying_ui_screens_auth_sign_up_screens_EmailSignUpViewModel = "uk.co.zalrilix.purplecrying.ui.screens.auth.sign_up_screens.EmailSignUpViewModel";

      static String uk_co_zalrilix_purplecrying_ui_screens_baby_screens_diaper_diaper_edit_DiaperActivityEditViewModel = "uk.co.zalrilix.purplecrying.ui.screens.baby.screens.diaper.diaper_edit.DiaperActivityEditViewModel";

      static String uk_co_zalrilix_purplecrying_ui_screens_baby_screens_measurement_MeasurementActivityViewModel = "uk.co.zalrilix.purplecrying.ui.screens.baby.screens.measurement.MeasurementActivityViewModel";

      static String uk_co_zalrilix_purplecrying_ui_screens_auth_enter_access_code_screen_EnterAccessCodeViewModel = "uk.co.zalrilix.purplecrying.ui.screens.auth.enter_access_code_screen.EnterAccessCodeViewModel";

      static String uk_co_zalrilix_purplecrying_ui_screens_baby_screens_crying_crying_edit_CryingActivityEditViewModel = "uk.co.zalrilix.purplecrying.ui.screens.baby.screens.crying.crying_edit.CryingActivityEditViewModel";

      static String uk_co_zalrilix_purplecrying_ui_screens_baby_screens_breast_feeding_BreastFeedingViewModel = "uk.co.zalrilix.purplecrying.ui.screens.baby.screens.breast_feeding.BreastFeedingViewModel";

      static String uk_co_zalrilix_purplecrying_ui_screens_baby_screens_bottle_BottleActivityViewModel = "uk.co.zalrilix.purplecrying.ui.screens.baby.screens.bottle.BottleActivityViewModel";

      static String uk_co_zalrilix_purplecrying_ui_screens_baby_screens_pumping_PumpingActivityViewModel = "uk.co.zalrilix.purplecrying.ui.screens.baby.screens.pumping.PumpingActivityViewModel";

      static String uk_co_zalrilix_purplecrying_ui_screens_auth_sign_in_screens_forgot_password_ForgotPasswordViewModel = "uk.co.zalrilix.purplecrying.ui.screens.auth.sign_in_screens.forgot_password.ForgotPasswordViewModel";

      static String uk_co_zalrilix_purplecrying_ui_screens_baby_screens_bottle_bottle_edit_BottleActivityEditViewModel = "uk.co.zalrilix.purplecrying.ui.screens.baby.screens.bottle.bottle_edit.BottleActivityEditViewModel";

      static String uk_co_zalrilix_purplecrying_ui_screens_baby_screens_solid_food_solid_food_edit_SolidFoodActivityEditViewModel = "uk.co.zalrilix.purplecrying.ui.screens.baby.screens.solid_food.solid_food_edit.SolidFoodActivityEditViewModel";

      static String uk_co_zalrilix_purplecrying_ui_screens_favorites_FavoriteScreenViewModel = "uk.co.zalrilix.purplecrying.ui.screens.favorites.FavoriteScreenViewModel";

      static String uk_co_zalrilix_purplecrying_ui_screens_baby_screens_solid_food_SolidFoodActivityViewModel = "uk.co.zalrilix.purplecrying.ui.screens.baby.screens.solid_food.SolidFoodActivityViewModel";

      static String uk_co_zalrilix_purplecrying_ui_screens_baby_BabyScreenViewModel = "uk.co.zalrilix.purplecrying.ui.screens.baby.BabyScreenViewModel";

      static String uk_co_zalrilix_purplecrying_ui_screens_baby_screens_breast_feeding_breast_feeding_edit_BreastFeedingEditViewModel = "uk.co.zalrilix.purplecrying.ui.screens.baby.screens.breast_feeding.breast_feeding_edit.BreastFeedingEditViewModel";

      static String uk_co_zalrilix_purplecrying_ui_screens_baby_screens_measurement_measurement_edit_MeasurementActivityEditViewModel = "uk.co.zalrilix.purplecrying.ui.screens.baby.screens.measurement.measurement_edit.MeasurementActivityEditViewModel";

      static String uk_co_zalrilix_purplecrying_ui_screens_baby_screens_pumping_pumping_edit_PumpingActivityEditViewModel = "uk.co.zalrilix.purplecrying.ui.screens.baby.screens.pumping.pumping_edit.PumpingActivityEditViewModel";

      static String uk_co_zalrilix_purplecrying_ui_screens_auth_recover_code_screen_RecoverCodeScreenViewModel = "uk.co.zalrilix.purplecrying.ui.screens.auth.recover_code_screen.RecoverCodeScreenViewModel";

      static String uk_co_zalrilix_purplecrying_ui_screens_profile_user_profile_screen_UserProfileScreenViewModel = "uk.co.zalrilix.purplecrying.ui.screens.profile.user_profile_screen.UserProfileScreenViewModel";

      static String uk_co_zalrilix_purplecrying_ui_screens_home_HomeScreenViewModel = "uk.co.zalrilix.purplecrying.ui.screens.home.HomeScreenViewModel";

      static String uk_co_zalrilix_purplecrying_ui_screens_baby_screens_edit_baby_BabyEditScreenViewModel = "uk.co.zalrilix.purplecrying.ui.screens.baby.screens.edit_baby.BabyEditScreenViewModel";

      static String uk_co_zalrilix_purplecrying_ui_screens_auth_sign_in_screens_SignInViewModel = "uk.co.zalrilix.purplecrying.ui.screens.auth.sign_in_screens.SignInViewModel";

      static String uk_co_zalrilix_purplecrying_ui_screens_profile_change_password_screen_ChangePasswordScreenViewModel = "uk.co.zalrilix.purplecrying.ui.screens.profile.change_password_screen.ChangePasswordScreenViewModel";

      static String uk_co_zalrilix_purplecrying_ui_screens_baby_screens_vaccine_screens_edit_vaccine_screen_EditVaccineScreenViewModel = "uk.co.zalrilix.purplecrying.ui.screens.baby.screens.vaccine.screens.edit_vaccine_screen.EditVaccineScreenViewModel";

      static String uk_co_zalrilix_purplecrying_ui_screens_baby_screens_diaper_DiaperActivityViewModel = "uk.co.zalrilix.purplecrying.ui.screens.baby.screens.diaper.DiaperActivityViewModel";

      static String uk_co_zalrilix_purplecrying_ui_screens_baby_screens_sleeping_sleeping_edit_SleepingActivityEditViewModel = "uk.co.zalrilix.purplecrying.ui.screens.baby.screens.sleeping.sleeping_edit.SleepingActivityEditViewModel";

      static String uk_co_zalrilix_purplecrying_ui_screens_baby_screens_crying_CryingActivityViewModel = "uk.co.zalrilix.purplecrying.ui.screens.baby.screens.crying.CryingActivityViewModel";

      static String uk_co_zalrilix_purplecrying_ui_screens_baby_screens_sleeping_SleepingActivityViewModel = "uk.co.zalrilix.purplecrying.ui.screens.baby.screens.sleeping.SleepingActivityViewModel";

      /**
       * Typed instance fields matching the strings above, giving each string key a direct
       * reference to its ViewModel class.
       */
      SleepingActivityEditViewModel uk_co_zalrilix_purplecrying_ui_screens_baby_screens_sleeping_sleeping_edit_SleepingActivityEditViewModel2;

      CryingActivityViewModel uk_co_zalrilix_purplecrying_ui_screens_baby_screens_crying_CryingActivityViewModel2;

      DiaperActivityViewModel uk_co_zalrilix_purplecrying_ui_screens_baby_screens_diaper_DiaperActivityViewModel2;

      EditVaccineScreenViewModel uk_co_zalrilix_purplecrying_ui_screens_baby_screens_vaccine_screens_edit_vaccine_screen_EditVaccineScreenViewModel2;

      SignInViewModel uk_co_zalrilix_purplecrying_ui_screens_auth_sign_in_screens_SignInViewModel2;

      ChangePasswordScreenViewModel uk_co_zalrilix_purplecrying_ui_screens_profile_change_password_screen_ChangePasswordScreenViewModel2;

      BabyEditScreenViewModel uk_co_zalrilix_purplecrying_ui_screens_baby_screens_edit_baby_BabyEditScreenViewModel2;

      HomeScreenViewModel uk_co_zalrilix_purplecrying_ui_screens_home_HomeScreenViewModel2;

      UserProfileScreenViewModel uk_co_zalrilix_purplecrying_ui_screens_profile_user_profile_screen_UserProfileScreenViewModel2;

      RecoverCodeScreenViewModel uk_co_zalrilix_purplecrying_ui_screens_auth_recover_code_screen_RecoverCodeScreenViewModel2;

      PumpingActivityViewModel uk_co_zalrilix_purplecrying_ui_screens_baby_screens_pumping_PumpingActivityViewModel2;

      PumpingActivityEditViewModel uk_co_zalrilix_purplecrying_ui_screens_baby_screens_pumping_pumping_edit_PumpingActivityEditViewModel2;

      BreastFeedingEditViewModel uk_co_zalrilix_purplecrying_ui_screens_baby_screens_breast_feeding_breast_feeding_edit_BreastFeedingEditViewModel2;

      BreastFeedingViewModel uk_co_zalrilix_purplecrying_ui_screens_baby_screens_breast_feeding_BreastFeedingViewModel2;

      EnterAccessCodeViewModel uk_co_zalrilix_purplecrying_ui_screens_auth_enter_access_code_screen_EnterAccessCodeViewModel2;

      CryingActivityEditViewModel uk_co_zalrilix_purplecrying_ui_screens_baby_screens_crying_crying_edit_CryingActivityEditViewModel2;

      FavoriteScreenViewModel uk_co_zalrilix_purplecrying_ui_screens_favorites_FavoriteScreenViewModel2;

      BottleActivityEditViewModel uk_co_zalrilix_purplecrying_ui_screens_baby_screens_bottle_bottle_edit_BottleActivityEditViewModel2;

      SolidFoodActivityViewModel uk_co_zalrilix_purplecrying_ui_screens_baby_screens_solid_food_SolidFoodActivityViewModel2;

      SolidFoodActivityEditViewModel uk_co_zalrilix_purplecrying_ui_screens_baby_screens_solid_food_solid_food_edit_SolidFoodActivityEditViewModel2;

      EmailSignUpViewModel uk_co_zalrilix_purplecrying_ui_screens_auth_sign_up_screens_EmailSignUpViewModel2;

      MeasurementActivityViewModel uk_co_zalrilix_purplecrying_ui_screens_baby_screens_measurement_MeasurementActivityViewModel2;

      MeasurementActivityEditViewModel uk_co_zalrilix_purplecrying_ui_screens_baby_screens_measurement_measurement_edit_MeasurementActivityEditViewModel2;

      SleepingActivityViewModel uk_co_zalrilix_purplecrying_ui_screens_baby_screens_sleeping_SleepingActivityViewModel2;

      ForgotPasswordViewModel uk_co_zalrilix_purplecrying_ui_screens_auth_sign_in_screens_forgot_password_ForgotPasswordViewModel2;

      VaccineViewModel uk_co_zalrilix_purplecrying_ui_screens_baby_screens_vaccine_VaccineViewModel2;

      BabyScreenViewModel uk_co_zalrilix_purplecrying_ui_screens_baby_BabyScreenViewModel2;

      DiaperActivityEditViewModel uk_co_zalrilix_purplecrying_ui_screens_baby_screens_diaper_diaper_edit_DiaperActivityEditViewModel2;

      BottleActivityViewModel uk_co_zalrilix_purplecrying_ui_screens_baby_screens_bottle_BottleActivityViewModel2;
    }

    /**
     * A single provider class covers all 29 ViewModel bindings; the id chosen at construction
     * decides which branch get() runs. It keeps all three components so that each branch can read
     * modules from the root and the handle from the ViewModel component.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final ViewModelCImpl viewModelCImpl;

      /**
       * Fixed when the provider is created. Valid values are 0 to 28, as assigned in initialize().
       */
      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
          ViewModelCImpl viewModelCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.viewModelCImpl = viewModelCImpl;
        this.id = id;
      }

      /**
       * The unchecked cast is needed because one generic class returns a different concrete type
       * for each id. The id-to-field pairing in initialize() is what ensures that the value
       * returned matches the provider's T.
       */
      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          // Builds a new BabyScreenViewModel on each call, with the baby repository obtained by
          // calling MainModule's provide method again.
          case 0: // uk.co.zalrilix.purplecrying.ui.screens.baby.BabyScreenViewModel 
          return (T) new BabyScreenViewModel(MainModule_ProvideBabyRepositoryFactory.provideBabyRepository(singletonCImpl.mainModule));

          case 1: // uk.co.zalrilix.purplecrying.ui.screens.profile.change_password_screen.ChangePasswordScreenViewModel 
          // The arguments are positional: Application first, then the auth repository. The order
          // has to follow the constructor's parameter list, which differs between ViewModels.
          return (T) new ChangePasswordScreenViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), MainModule_ProvideAuthRepositoryFactory.provideAuthRepository(singletonCImpl.mainModule));

          case 2: // uk.co.zalrilix.purplecrying.ui.screens.auth.sign_up_screens.EmailSignUpViewModel 
          // This is the only case that reads viewModelCImpl.savedStateHandle. The handle comes
          // from the ViewModelCImpl that created this provider.
          return (T) new EmailSignUpViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), viewModelCImpl.savedStateHandle, MainModule_ProvideAuthRepositoryFactory.provideAuthRepository(singletonCImpl.mainModule));

          case 3: // uk.co.zalrilix.purplecrying.ui.screens.auth.enter_access_code_screen.EnterAccessCodeViewModel 
          // Needs only the auth repository, obtained from MainModule on each get().
          return (T) new EnterAccessCodeViewModel(MainModule_ProvideAuthRepositoryFactory.provideAuthRepository(singletonCImpl.mainModule));

          case 4: // uk.co.zalrilix.purplecrying.ui.screens.favorites.FavoriteScreenViewModel 
          // Built on the news repository, the same source that case 6 uses for
          // HomeScreenViewModel.
          return (T) new FavoriteScreenViewModel(MainModule_ProvideNewsRepositoryFactory.provideNewsRepository(singletonCImpl.mainModule));

          case 5: // uk.co.zalrilix.purplecrying.ui.screens.auth.sign_in_screens.forgot_password.ForgotPasswordViewModel 
          // Same argument pattern as case 1: Application first, then the auth repository.
          return (T) new ForgotPasswordViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), MainModule_ProvideAuthRepositoryFactory.provideAuthRepository(singletonCImpl.mainModule));

          case 6: // uk.co.zalrilix.purplecrying.ui.screens.home.HomeScreenViewModel 
          return (T) new HomeScreenViewModel(MainModule_ProvideNewsRepositoryFactory.provideNewsRepository(singletonCImpl.mainModule));

          case 7: // uk.co.zalrilix.purplecrying.ui.screens.auth.recover_code_screen.RecoverCodeScreenViewModel 
          // Takes two repositories, auth then organization, each obtained by a separate provide
          // call.
          return (T) new RecoverCodeScreenViewModel(MainModule_ProvideAuthRepositoryFactory.provideAuthRepository(singletonCImpl.mainModule), MainModule_ProvideOrganizationRepositoryFactory.provideOrganizationRepository(singletonCImpl.mainModule));

          case 8: // uk.co.zalrilix.purplecrying.ui.screens.auth.sign_in_screens.SignInViewModel 
          // Receives three repositories: auth, Google and Facebook, in that order.
          return (T) new SignInViewModel(MainModule_ProvideAuthRepositoryFactory.provideAuthRepository(singletonCImpl.mainModule), MainModule_ProvideGoogleRepositoryFactory.provideGoogleRepository(singletonCImpl.mainModule), MainModule_ProvideFacebookRepositoryFactory.provideFacebookRepository(singletonCImpl.mainModule));

          case 9: // uk.co.zalrilix.purplecrying.ui.screens.profile.user_profile_screen.UserProfileScreenViewModel 
          // Needs only the user repository from MainModule.
          return (T) new UserProfileScreenViewModel(MainModule_ProvideUserRepositoryFactory.provideUserRepository(singletonCImpl.mainModule));

          case 10: // uk.co.zalrilix.purplecrying.ui.screens.baby.screens.vaccine.VaccineViewModel 
          // The vaccine repository comes before the baby repository here, matching the
          // constructor's order.
          return (T) new VaccineViewModel(MainModule_ProvideVaccineRepositoryFactory.provideVaccineRepository(singletonCImpl.mainModule), MainModule_ProvideBabyRepositoryFactory.provideBabyRepository(singletonCImpl.mainModule));

          case 11: // uk.co.zalrilix.purplecrying.ui.screens.baby.screens.edit_baby.BabyEditScreenViewModel.Factory 
          // Returns a new anonymous factory; because factoryProvider wraps this id in SingleCheck,
          // the same factory is reused within one ViewModelCImpl. Example: create("abc") builds
          // BabyEditScreenViewModel(application, "abc", baby repository, vaccine repository,
          // s3Repository()), and each of those dependencies is requested again on every create
          // call.
          return (T) new BabyEditScreenViewModel.Factory() {
            @Override
            public BabyEditScreenViewModel create(String babyId) {
              // This is the only branch that uses the root's s3Repository() helper, which passes
              // the application Context to MainModule's S3Repository provider.
              return new BabyEditScreenViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), babyId, MainModule_ProvideBabyRepositoryFactory.provideBabyRepository(singletonCImpl.mainModule), MainModule_ProvideVaccineRepositoryFactory.provideVaccineRepository(singletonCImpl.mainModule), singletonCImpl.s3Repository());
            }
          };

          case 12: // uk.co.zalrilix.purplecrying.ui.screens.baby.screens.bottle.bottle_edit.BottleActivityEditViewModel.Factory 
          // Factory with two runtime arguments. Both are passed to the constructor unchanged,
          // ahead of an activity repository that is obtained again on each create call.
          return (T) new BottleActivityEditViewModel.Factory() {
            @Override
            public BottleActivityEditViewModel create(String babyId,
                BottleBabyActivity bottleActivity) {
              return new BottleActivityEditViewModel(babyId, bottleActivity, MainModule_ProvideActivityRepositoryFactory.provideActivityRepository(singletonCImpl.mainModule));
            }
          };

          case 13: // uk.co.zalrilix.purplecrying.ui.screens.baby.screens.bottle.BottleActivityViewModel.Factory 
          // Takes only babyId at runtime. Example: create("b1") returns
          // BottleActivityViewModel("b1", activity repository).
          return (T) new BottleActivityViewModel.Factory() {
            @Override
            public BottleActivityViewModel create(String babyId) {
              return new BottleActivityViewModel(babyId, MainModule_ProvideActivityRepositoryFactory.provideActivityRepository(singletonCImpl.mainModule));
            }
          };

          case 14: // uk.co.zalrilix.purplecrying.ui.screens.baby.screens.breast_feeding.breast_feeding_edit.BreastFeedingEditViewModel.Factory 
          // Unlike the bottle edit factory, this one also passes the Application, and it goes
          // first in the constructor arguments.
          return (T) new BreastFeedingEditViewModel.Factory() {
            @Override
            public BreastFeedingEditViewModel create(String babyId,
                BreastFeedingActivityDetails breastFeedingActivity) {
              return new BreastFeedingEditViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), babyId, breastFeedingActivity, MainModule_ProvideActivityRepositoryFactory.provideActivityRepository(singletonCImpl.mainModule));
            }
          };

          case 15: // uk.co.zalrilix.purplecrying.ui.screens.baby.screens.breast_feeding.BreastFeedingViewModel.Factory 
          // Takes only babyId, the same shape as the bottle and crying list factories.
          return (T) new BreastFeedingViewModel.Factory() {
            @Override
            public BreastFeedingViewModel create(String babyId) {
              return new BreastFeedingViewModel(babyId, MainModule_ProvideActivityRepositoryFactory.provideActivityRepository(singletonCImpl.mainModule));
            }
          };

          case 16: // uk.co.zalrilix.purplecrying.ui.screens.baby.screens.crying.crying_edit.CryingActivityEditViewModel.Factory 
          // Passes babyId and the CryingBabyActivity unchanged, followed by the activity
          // repository.
          return (T) new CryingActivityEditViewModel.Factory() {
            @Override
            public CryingActivityEditViewModel create(String babyId, CryingBabyActivity cryingActivity) {
              return new CryingActivityEditViewModel(babyId, cryingActivity, MainModule_ProvideActivityRepositoryFactory.provideActivityRepository(singletonCImpl.mainModule));
            }
          };

          case 17: // uk.co.zalrilix.purplecrying.ui.screens.baby.screens.crying.CryingActivityViewModel.Factory 
          // Example: create("b2") returns CryingActivityViewModel("b2", activity repository).
          return (T) new CryingActivityViewModel.Factory() {
            @Override
            public CryingActivityViewModel create(String babyId) {
              return new CryingActivityViewModel(babyId, MainModule_ProvideActivityRepositoryFactory.provideActivityRepository(singletonCImpl.mainModule));
            }
          };

          case 18: // uk.co.zalrilix.purplecrying.ui.screens.baby.screens.diaper.diaper_edit.DiaperActivityEditViewModel.Factory 
          // Despite its parameter name, the second argument is a DiaperBabyActivityFields value,
          // and it is passed on unchanged to the diaper edit ViewModel.
          return (T) new DiaperActivityEditViewModel.Factory() {
            @Override
            public DiaperActivityEditViewModel create(String babyId,
                DiaperBabyActivityFields sleepingActivity) {
              return new DiaperActivityEditViewModel(babyId, sleepingActivity, MainModule_ProvideActivityRepositoryFactory.provideActivityRepository(singletonCImpl.mainModule));
            }
          };

          case 19: // uk.co.zalrilix.purplecrying.ui.screens.baby.screens.diaper.DiaperActivityViewModel.Factory 
          // Here the Application comes last, after babyId and the activity repository. Argument
          // positions differ from case to case and have to follow each constructor.
          return (T) new DiaperActivityViewModel.Factory() {
            @Override
            public DiaperActivityViewModel create(String babyId) {
              return new DiaperActivityViewModel(babyId, MainModule_ProvideActivityRepositoryFactory.provideActivityRepository(singletonCImpl.mainModule), ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule));
            }
          };

          case 20: // uk.co.zalrilix.purplecrying.ui.screens.baby.screens.vaccine.screens.edit_vaccine_screen.EditVaccineScreenViewModel.Factory 
          // The only factory with three runtime arguments: babyId, the Vaccine and the vaccination
          // activity fields. It uses the vaccine repository rather than the activity repository.
          return (T) new EditVaccineScreenViewModel.Factory() {
            @Override
            public EditVaccineScreenViewModel create(String babyId, Vaccine vaccine,
                VaccinationBabyActivityFields vaccineActivity) {
              return new EditVaccineScreenViewModel(babyId, vaccine, vaccineActivity, MainModule_ProvideVaccineRepositoryFactory.provideVaccineRepository(singletonCImpl.mainModule));
            }
          };

          case 21: // uk.co.zalrilix.purplecrying.ui.screens.baby.screens.measurement.measurement_edit.MeasurementActivityEditViewModel.Factory 
          // The second argument is a MeasurementsBabyActivityFields value, whatever its parameter
          // name says, and it is passed on unchanged.
          return (T) new MeasurementActivityEditViewModel.Factory() {
            @Override
            public MeasurementActivityEditViewModel create(String babyId,
                MeasurementsBabyActivityFields solidFoodActivity) {
              return new MeasurementActivityEditViewModel(babyId, solidFoodActivity, MainModule_ProvideActivityRepositoryFactory.provideActivityRepository(singletonCImpl.mainModule));
            }
          };

          case 22: // uk.co.zalrilix.purplecrying.ui.screens.baby.screens.measurement.MeasurementActivityViewModel.Factory 
          // Like the diaper list factory, it passes the Application last.
          return (T) new MeasurementActivityViewModel.Factory() {
            @Override
            public MeasurementActivityViewModel create(String babyId) {
              return new MeasurementActivityViewModel(babyId, MainModule_ProvideActivityRepositoryFactory.provideActivityRepository(singletonCImpl.mainModule), ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule));
            }
          };

          case 23: // uk.co.zalrilix.purplecrying.ui.screens.baby.screens.pumping.pumping_edit.PumpingActivityEditViewModel.Factory 
          // The Application comes first, as in the breast-feeding edit factory.
          return (T) new PumpingActivityEditViewModel.Factory() {
            @Override
            public PumpingActivityEditViewModel create(String babyId,
                PumpingBabyActivityFields pumpingActivity) {
              return new PumpingActivityEditViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), babyId, pumpingActivity, MainModule_ProvideActivityRepositoryFactory.provideActivityRepository(singletonCImpl.mainModule));
            }
          };

          case 24: // uk.co.zalrilix.purplecrying.ui.screens.baby.screens.pumping.PumpingActivityViewModel.Factory 
          // Takes only babyId and the activity repository.
          return (T) new PumpingActivityViewModel.Factory() {
            @Override
            public PumpingActivityViewModel create(String babyId) {
              return new PumpingActivityViewModel(babyId, MainModule_ProvideActivityRepositoryFactory.provideActivityRepository(singletonCImpl.mainModule));
            }
          };

          case 25: // uk.co.zalrilix.purplecrying.ui.screens.baby.screens.sleeping.sleeping_edit.SleepingActivityEditViewModel.Factory 
          // Passes babyId and the SleepingBabyActivityFields value unchanged, followed by the
          // activity repository.
          return (T) new SleepingActivityEditViewModel.Factory() {
            @Override
            public SleepingActivityEditViewModel create(String babyId,
                SleepingBabyActivityFields sleepingActivity) {
              return new SleepingActivityEditViewModel(babyId, sleepingActivity, MainModule_ProvideActivityRepositoryFactory.provideActivityRepository(singletonCImpl.mainModule));
            }
          };

          case 26: // uk.co.zalrilix.purplecrying.ui.screens.baby.screens.sleeping.SleepingActivityViewModel.Factory 
          // Example: create("b3") returns SleepingActivityViewModel("b3", activity repository).
          return (T) new SleepingActivityViewModel.Factory() {
            @Override
            public SleepingActivityViewModel create(String babyId) {
              return new SleepingActivityViewModel(babyId, MainModule_ProvideActivityRepositoryFactory.provideActivityRepository(singletonCImpl.mainModule));
            }
          };

          case 27: // uk.co.zalrilix.purplecrying.ui.screens.baby.screens.solid_food.solid_food_edit.SolidFoodActivityEditViewModel.Factory 
          // Passes the SolidFoodBabyActivity value unchanged after babyId.
          return (T) new SolidFoodActivityEditViewModel.Factory() {
            @Override
            public SolidFoodActivityEditViewModel create(String babyId,
                SolidFoodBabyActivity solidFoodActivity) {
              return new SolidFoodActivityEditViewModel(babyId, solidFoodActivity, MainModule_ProvideActivityRepositoryFactory.provideActivityRepository(singletonCImpl.mainModule));
            }
          };

          case 28: // uk.co.zalrilix.purplecrying.ui.screens.baby.screens.solid_food.SolidFoodActivityViewModel.Factory 
          // This is the last id, 28, in use; factoryProvider18 wraps it.
          return (T) new SolidFoodActivityViewModel.Factory() {
            @Override
            public SolidFoodActivityViewModel create(String babyId) {
              return new SolidFoodActivityViewModel(babyId, MainModule_ProvideActivityRepositoryFactory.provideActivityRepository(singletonCImpl.mainModule));
            }
          };

          // Reached only when id falls outside 0 to 28; initialize() never passes such an id.
          // Adding a binding therefore needs both a new id in initialize() and a matching case
          // here, or get() throws with the missing id.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Sits between the root and the activity and ViewModel components, and both of those levels
   * receive it as a parent. It owns a single cached lifecycle provider.
   */
  private static final class ActivityRetainedCImpl extends App_HiltComponents.ActivityRetainedC {
    private final SingletonCImpl singletonCImpl;

    /**
     * Alias for this, passed to the activity builder and to this class's own SwitchingProvider.
     */
    private final ActivityRetainedCImpl activityRetainedCImpl = this;

    /**
     * Set once in initialize() and read by getActivityRetainedLifecycle().
     */
    private Provider<ActivityRetainedLifecycle> provideActivityRetainedLifecycleProvider;

    /**
     * The root reference is stored before initialize() runs, because initialize() passes
     * singletonCImpl into the SwitchingProvider.
     */
    private ActivityRetainedCImpl(SingletonCImpl singletonCImpl,
        SavedStateHandleHolder savedStateHandleHolderParam) {
      this.singletonCImpl = singletonCImpl;

      initialize(savedStateHandleHolderParam);

    }

    /**
     * DoubleCheck caches the first lifecycle object and uses locking, so concurrent callers on one
     * ActivityRetainedCImpl all receive the same instance.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final SavedStateHandleHolder savedStateHandleHolderParam) {
      this.provideActivityRetainedLifecycleProvider = DoubleCheck.provider(new SwitchingProvider<ActivityRetainedLifecycle>(singletonCImpl, activityRetainedCImpl, 0));
    }

    /**
     * Each call returns a new activity builder that shares this retained component and the root.
     */
    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
      return new ActivityCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    /**
     * Example: two calls on the same ActivityRetainedCImpl return the same
     * ActivityRetainedLifecycle, while a different ActivityRetainedCImpl gets its own.
     */
    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      return provideActivityRetainedLifecycleProvider.get();
    }

    /**
     * Same id-switch design as the ViewModel provider, but with one binding only, id 0.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      /**
       * Only 0 is assigned, in initialize().
       */
      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
          int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.id = id;
      }

      /**
       * The unchecked cast relies on id 0 being paired with a Provider<ActivityRetainedLifecycle>
       * in initialize().
       */
      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // dagger.hilt.android.ActivityRetainedLifecycle 
          // The factory call takes no arguments; caching comes from the DoubleCheck wrapper in
          // initialize(), not from this branch.
          return (T) ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.provideActivityRetainedLifecycle();

          // Any id other than 0 throws AssertionError carrying that id.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Service component, linked to the root only and without providers of its own.
   */
  private static final class ServiceCImpl extends App_HiltComponents.ServiceC {
    private final SingletonCImpl singletonCImpl;

    /**
     * Alias for this, in the same pattern as the other component classes.
     */
    private final ServiceCImpl serviceCImpl = this;

    private ServiceCImpl(SingletonCImpl singletonCImpl, Service serviceParam) {
      this.singletonCImpl = singletonCImpl;


    }
  }
}
