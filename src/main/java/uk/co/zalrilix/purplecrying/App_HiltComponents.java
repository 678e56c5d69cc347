/*
 * Declares the app's dependency-injection tree as Dagger components and subcomponents built on
 * Hilt's standard component interfaces. SingletonC is the root, and each builder module names one
 * child in its subcomponents attribute. That gives this tree: SingletonC has ActivityRetainedC and
 * ServiceC; ActivityRetainedC has ActivityC and ViewModelC; ActivityC has FragmentC and ViewC;
 * FragmentC has ViewWithFragmentC. A child resolves every binding of its ancestors, but a parent
 * never sees a child's bindings. Hilt's component managers reach each child's builder through
 * entry-point interfaces that the parent implements.
 */
package uk.co.zalrilix.purplecrying;

import dagger.Binds;
import dagger.Component;
import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_DefaultViewModelFactories_ActivityModule;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ViewModelModule;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleModule;
import dagger.hilt.android.internal.managers.HiltWrapper_SavedStateHandleModule;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

import javax.inject.Singleton;

import uk.co.zalrilix.purplecrying.services.modules.MainModule;
import uk.co.zalrilix.purplecrying.ui.MainActivity_GeneratedInjector;
import uk.co.zalrilix.purplecrying.ui.screens.auth.enter_access_code_screen.EnterAccessCodeViewModel_HiltModules;
import uk.co.zalrilix.purplecrying.ui.screens.auth.recover_code_screen.RecoverCodeScreenViewModel_HiltModules;
import uk.co.zalrilix.purplecrying.ui.screens.auth.sign_in_screens.SignInViewModel_HiltModules;
import uk.co.zalrilix.purplecrying.ui.screens.auth.sign_in_screens.forgot_password.ForgotPasswordViewModel_HiltModules;
import uk.co.zalrilix.purplecrying.ui.screens.auth.sign_up_screens.EmailSignUpViewModel_HiltModules;
import uk.co.zalrilix.purplecrying.ui.screens.baby.BabyScreenViewModel_HiltModules;
import uk.co.zalrilix.purplecrying.ui.screens.baby.screens.bottle.BottleActivityViewModel_HiltModules;
import uk.co.zalrilix.purplecrying.ui.screens.baby.screens.bottle.bottle_edit.BottleActivityEditViewModel_HiltModules;
import uk.co.zalrilix.purplecrying.ui.screens.baby.screens.breast_feeding.BreastFeedingViewModel_HiltModules;
import uk.co.zalrilix.purplecrying.ui.screens.baby.screens.breast_feeding.breast_feeding_edit.BreastFeedingEditViewModel_HiltModules;
import uk.co.zalrilix.purplecrying.ui.screens.baby.screens.crying.CryingActivityViewModel_HiltModules;
import uk.co.zalrilix.purplecrying.ui.screens.baby.screens.crying.crying_edit.CryingActivityEditViewModel_HiltModules;
import uk.co.zalrilix.purplecrying.ui.screens.baby.screens.diaper.DiaperActivityViewModel_HiltModules;
import uk.co.zalrilix.purplecrying.ui.screens.baby.screens.diaper.diaper_edit.DiaperActivityEditViewModel_HiltModules;
import uk.co.zalrilix.purplecrying.ui.screens.baby.screens.edit_baby.BabyEditScreenViewModel_HiltModules;
import uk.co.zalrilix.purplecrying.ui.screens.baby.screens.measurement.MeasurementActivityViewModel_HiltModules;
import uk.co.zalrilix.purplecrying.ui.screens.baby.screens.measurement.measurement_edit.MeasurementActivityEditViewModel_HiltModules;
import uk.co.zalrilix.purplecrying.ui.screens.baby.screens.pumping.PumpingActivityViewModel_HiltModules;
import uk.co.zalrilix.purplecrying.ui.screens.baby.screens.pumping.pumping_edit.PumpingActivityEditViewModel_HiltModules;
import uk.co.zalrilix.purplecrying.ui.screens.baby.screens.sleeping.SleepingActivityViewModel_HiltModules;
import uk.co.zalrilix.purplecrying.ui.screens.baby.screens.sleeping.sleeping_edit.SleepingActivityEditViewModel_HiltModules;
import uk.co.zalrilix.purplecrying.ui.screens.baby.screens.solid_food.SolidFoodActivityViewModel_HiltModules;
import uk.co.zalrilix.purplecrying.ui.screens.baby.screens.solid_food.solid_food_edit.SolidFoodActivityEditViewModel_HiltModules;
import uk.co.zalrilix.purplecrying.ui.screens.baby.screens.vaccine.VaccineViewModel_HiltModules;
import uk.co.zalrilix.purplecrying.ui.screens.baby.screens.vaccine.screens.edit_vaccine_screen.EditVaccineScreenViewModel_HiltModules;
import uk.co.zalrilix.purplecrying.ui.screens.favorites.FavoriteScreenViewModel_HiltModules;
import uk.co.zalrilix.purplecrying.ui.screens.home.HomeScreenViewModel_HiltModules;
import uk.co.zalrilix.purplecrying.ui.screens.profile.change_password_screen.ChangePasswordScreenViewModel_HiltModules;
import uk.co.zalrilix.purplecrying.ui.screens.profile.user_profile_screen.UserProfileScreenViewModel_HiltModules;

/**
 * Only a namespace for the nested component and module types. Dagger reads the annotations on
 * those nested types, not on this class.
 */
public final class App_HiltComponents {
  /**
   * Private so that the holder is never instantiated; nothing here has instance state.
   */
  private App_HiltComponents() {
  }

  /**
   * The leaf for views tied to a fragment. It lists no modules, so every binding it needs comes
   * from FragmentC and the components above it.
   */
  @Subcomponent
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent,
      GeneratedComponent {
    /**
     * Dagger implements this builder. ViewWithFragmentCBuilderModule binds it to Hilt's
     * ViewWithFragmentComponentBuilder, so Hilt's view manager can request it without naming this
     * class.
     */
    @Subcomponent.Builder
    interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }

  /**
   * A child of ActivityC. It installs ViewWithFragmentCBuilderModule so that fragment-bound views
   * can be built beneath it. It implements ViewWithFragmentComponentBuilderEntryPoint so Hilt can
   * pull that builder out of a fragment's component, and FragmentEntryPoint exposes the default
   * view model factories to fragments.
   */
  @Subcomponent(
      modules = ViewWithFragmentCBuilderModule.class
  )
  public abstract static class FragmentC implements FragmentComponent,
      DefaultViewModelFactories.FragmentEntryPoint, ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint,
      GeneratedComponent {
    /**
     * FragmentCBuilderModule, which ActivityC installs, aliases this builder to
     * FragmentComponentBuilder.
     */
    @Subcomponent.Builder
    interface Builder extends FragmentComponentBuilder {
    }
  }

  /**
   * A child of ActivityC for views not tied to a fragment. It has no modules of its own, so it
   * reads only activity-level and higher bindings.
   */
  @Subcomponent
  public abstract static class ViewC implements ViewComponent, GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ViewComponentBuilder {
    }
  }

  /**
   * Holds one BindsModule for each of the same 29 view models whose KeyModule entries sit on
   * ActivityRetainedC. When a view model is added or removed, both lists must change together.
   * HiltWrapper_HiltViewModelFactory_ViewModelModule and ViewModelFactoriesEntryPoint let Hilt's
   * view model factory read these bindings once this component is built for a view model.
   */
  @Subcomponent(
      modules = {
          BabyEditScreenViewModel_HiltModules.BindsModule.class,
          BabyScreenViewModel_HiltModules.BindsModule.class,
          BottleActivityEditViewModel_HiltModules.BindsModule.class,
          BottleActivityViewModel_HiltModules.BindsModule.class,
          BreastFeedingEditViewModel_HiltModules.BindsModule.class,
          BreastFeedingViewModel_HiltModules.BindsModule.class,
          ChangePasswordScreenViewModel_HiltModules.BindsModule.class,
          CryingActivityEditViewModel_HiltModules.BindsModule.class,
          CryingActivityViewModel_HiltModules.BindsModule.class,
          DiaperActivityEditViewModel_HiltModules.BindsModule.class,
          DiaperActivityViewModel_HiltModules.BindsModule.class,
          EditVaccineScreenViewModel_HiltModules.BindsModule.class,
          EmailSignUpViewModel_HiltModules.BindsModule.class,
          EnterAccessCodeViewModel_HiltModules.BindsModule.class,
          FavoriteScreenViewModel_HiltModules.BindsModule.class,
          ForgotPasswordViewModel_HiltModules.BindsModule.class,
          HiltWrapper_HiltViewModelFactory_ViewModelModule.class,
          HomeScreenViewModel_HiltModules.BindsModule.class,
          MeasurementActivityEditViewModel_HiltModules.BindsModule.class,
          MeasurementActivityViewModel_HiltModules.BindsModule.class,
          PumpingActivityEditViewModel_HiltModules.BindsModule.class,
          PumpingActivityViewModel_HiltModules.BindsModule.class,
          RecoverCodeScreenViewModel_HiltModules.BindsModule.class,
          SignInViewModel_HiltModules.BindsModule.class,
          SleepingActivityEditViewModel_HiltModules.BindsModule.class,
          SleepingActivityViewModel_HiltModules.BindsModule.class,
          SolidFoodActivityEditViewModel_HiltModules.BindsModule.class,
          SolidFoodActivityViewModel_HiltModules.BindsModule.class,
          UserProfileScreenViewModel_HiltModules.BindsModule.class,
          VaccineViewModel_HiltModules.BindsModule.class
      }
  )
  public abstract static class ViewModelC implements ViewModelComponent,
      HiltViewModelFactory.ViewModelFactoriesEntryPoint, GeneratedComponent {
    // Built through ViewModelCBuilderModule on ActivityRetainedC, so each view model component
    // hangs off the retained component rather than off an activity.
    @Subcomponent.Builder
    interface Builder extends ViewModelComponentBuilder {
    }
  }

  /**
   * A child of ActivityRetainedC. Its four modules install the fragment and view builders and
   * Hilt's activity bindings. Because it implements MainActivity_GeneratedInjector, MainActivity
   * is injected from here, with activity-level and all ancestor bindings in reach.
   */
  @Subcomponent(
      modules = {
          FragmentCBuilderModule.class,
          ViewCBuilderModule.class,
          HiltWrapper_ActivityModule.class,
          HiltWrapper_DefaultViewModelFactories_ActivityModule.class
      }
  )
  public abstract static class ActivityC implements ActivityComponent,
      DefaultViewModelFactories.ActivityEntryPoint, HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint, FragmentComponentManager.FragmentComponentBuilderEntryPoint,
      ViewComponentManager.ViewComponentBuilderEntryPoint, GeneratedComponent, MainActivity_GeneratedInjector {
    // ActivityCBuilderModule aliases this builder to ActivityComponentBuilder so that Hilt's
    // activity component manager can obtain it.
    @Subcomponent.Builder
    interface Builder extends ActivityComponentBuilder {
    }
  }

  /**
   * Sits between SingletonC and the activity, so an activity and the view models it uses share
   * this one parent. It installs the builder modules for both ActivityC and ViewModelC. Alongside
   * the view model KeyModule entries, it installs Hilt's lifecycle and SavedStateHandle modules,
   * which makes those bindings visible to ViewModelC below it.
   */
  @Subcomponent(
      modules = {
          ActivityCBuilderModule.class,
          ViewModelCBuilderModule.class,
          BabyEditScreenViewModel_HiltModules.KeyModule.class,
          BabyScreenViewModel_HiltModules.KeyModule.class,
          BottleActivityEditViewModel_HiltModules.KeyModule.class,
          BottleActivityViewModel_HiltModules.KeyModule.class,
          BreastFeedingEditViewModel_HiltModules.KeyModule.class,
          BreastFeedingViewModel_HiltModules.KeyModule.class,
          ChangePasswordScreenViewModel_HiltModules.KeyModule.class,
          CryingActivityEditViewModel_HiltModules.KeyModule.class,
          CryingActivityViewModel_HiltModules.KeyModule.class,
          DiaperActivityEditViewModel_HiltModules.KeyModule.class,
          DiaperActivityViewModel_HiltModules.KeyModule.class,
          EditVaccineScreenViewModel_HiltModules.KeyModule.class,
          EmailSignUpViewModel_HiltModules.KeyModule.class,
          EnterAccessCodeViewModel_HiltModules.KeyModule.class,
          FavoriteScreenViewModel_HiltModules.KeyModule.class,
          ForgotPasswordViewModel_HiltModules.KeyModule.class,
          HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class,
          HiltWrapper_SavedStateHandleModule.class,
          HomeScreenViewModel_HiltModules.KeyModule.class,
          MeasurementActivityEditViewModel_HiltModules.KeyModule.class,
          MeasurementActivityViewModel_HiltModules.KeyModule.class,
          PumpingActivityEditViewModel_HiltModules.KeyModule.class,
          PumpingActivityViewModel_HiltModules.KeyModule.class,
          RecoverCodeScreenViewModel_HiltModules.KeyModule.class,
          SignInViewModel_HiltModules.KeyModule.class,
          SleepingActivityEditViewModel_HiltModules.KeyModule.class,
          SleepingActivityViewModel_HiltModules.KeyModule.class,
          SolidFoodActivityEditViewModel_HiltModules.KeyModule.class,
          SolidFoodActivityViewModel_HiltModules.KeyModule.class,
          UserProfileScreenViewModel_HiltModules.KeyModule.class,
          VaccineViewModel_HiltModules.KeyModule.class
      }
  )
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent,
      ActivityComponentManager.ActivityComponentBuilderEntryPoint, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint, GeneratedComponent {
    // ActivityRetainedCBuilderModule on the root aliases this builder. It is fetched through the
    // builder entry point that SingletonC implements.
    @Subcomponent.Builder
    interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  /**
   * A child of SingletonC for services. It has no modules of its own, so a service sees only
   * singleton-level bindings.
   */
  @Subcomponent
  public abstract static class ServiceC implements ServiceComponent, GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ServiceComponentBuilder {
    }
  }

  @Component(
      modules = {
          ActivityRetainedCBuilderModule.class,
          ServiceCBuilderModule.class,
          ApplicationContextModule.class,
          HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule.class,
          MainModule.class
      }
  )
  @Singleton
  public abstract static class SingletonC implements App_GeneratedInjector,
      FragmentGetContextFix.FragmentGetContextFixEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
      ServiceComponentManager.ServiceComponentBuilderEntryPoint, SingletonComponent, GeneratedComponent {
  }

  /**
   * Makes ViewWithFragmentC a child of whichever component installs this module, which here is
   * FragmentC.
   */
  @dagger.Module(
      subcomponents = ViewWithFragmentC.class
  )
  interface ViewWithFragmentCBuilderModule {
    @Binds
    ViewWithFragmentComponentBuilder bind(ViewWithFragmentC.Builder builder);
  }

  /**
   * ActivityC installs this module, which makes FragmentC its child.
   */
  @dagger.Module(
      subcomponents = FragmentC.class
  )
  interface FragmentCBuilderModule {
    /**
     * The same aliasing for fragments, read through FragmentComponentBuilderEntryPoint on
     * ActivityC.
     */
    @Binds
    FragmentComponentBuilder bind(FragmentC.Builder builder);
  }

  /**
   * Also installed by ActivityC, so plain views and fragments are sibling children of the
   * activity.
   */
  @dagger.Module(
      subcomponents = ViewC.class
  )
  interface ViewCBuilderModule {
    /**
     * Hilt reads this through ViewComponentBuilderEntryPoint on ActivityC.
     */
    @Binds
    ViewComponentBuilder bind(ViewC.Builder builder);
  }

  /**
   * Installed by ActivityRetainedC, not ActivityC, so ViewModelC is a child of the retained
   * component.
   */
  @dagger.Module(
      subcomponents = ViewModelC.class
  )
  interface ViewModelCBuilderModule {
    /**
     * Supplies the ViewModelComponentBuilder type that Hilt's view model factory requests when it
     * creates a view model.
     */
    @Binds
    ViewModelComponentBuilder bind(ViewModelC.Builder builder);
  }

  /**
   * Installed by ActivityRetainedC, which makes ActivityC its child.
   */
  @dagger.Module(
      subcomponents = ActivityC.class
  )
  interface ActivityCBuilderModule {
    /**
     * Reached through ActivityComponentBuilderEntryPoint, which ActivityRetainedC implements.
     */
    @Binds
    ActivityComponentBuilder bind(ActivityC.Builder builder);
  }

  /**
   * Installed by the root, which makes ActivityRetainedC a direct child of SingletonC.
   */
  @dagger.Module(
      subcomponents = ActivityRetainedC.class
  )
  interface ActivityRetainedCBuilderModule {
    /**
     * Reached through the ActivityRetainedComponentBuilder entry point that SingletonC implements.
     */
    @Binds
    ActivityRetainedComponentBuilder bind(ActivityRetainedC.Builder builder);
  }

  /**
   * Installed by the root, so ServiceC is a direct child of SingletonC.
   */
  @dagger.Module(
      subcomponents = ServiceC.class
  )
  interface ServiceCBuilderModule {
    /**
     * Reached through ServiceComponentBuilderEntryPoint, which SingletonC implements.
     */
    @Binds
    ServiceComponentBuilder bind(ServiceC.Builder builder);
  }
}
