/*
 * Supplies Dagger with the repositories the app injects, one @Provides method per repository type.
 * None of the methods carries a scope annotation, so Dagger calls the method again at each
 * injection point and every consumer gets its own new instance rather than a shared one.
 */
package uk.co.zalrilix.purplecrying.services.modules

import android.content.Context
import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext
import uk.co.zalrilix.purplecrying.repository.ActivityRepository
import uk.co.zalrilix.purplecrying.repository.AuthRepository
import uk.co.zalrilix.purplecrying.repository.BabyRepository
import uk.co.zalrilix.purplecrying.repository.FacebookRepository
import uk.co.zalrilix.purplecrying.repository.GoogleRepository
import uk.co.zalrilix.purplecrying.repository.OrganizationRepository
import uk.co.zalrilix.purplecrying.repository.PostsRepository
import uk.co.zalrilix.purplecrying.repository.S3Repository
import uk.co.zalrilix.purplecrying.repository.UserRepository
import uk.co.zalrilix.purplecrying.repository.VaccineRepository

@Module
class MainModule {
    @Provides
    fun provideAuthRepository(): AuthRepository {
        return AuthRepository();
    }

    @Provides
    fun provideGoogleRepository(): GoogleRepository {
        return GoogleRepository();
    }

    @Provides
    fun provideFacebookRepository(): FacebookRepository {
        return FacebookRepository();
    }

    @Provides
    fun provideOrganizationRepository(): OrganizationRepository {
        return OrganizationRepository();
    }

    @Provides
    fun provideUserRepository(): UserRepository {
        return UserRepository();
    }

    /**
     * Dagger matches this binding by its PostsRepository return type, so the method name plays no
     * part in which requests it satisfies.
     */
    @Provides
    fun provideNewsRepository(): PostsRepository {
        return PostsRepository();
    }

    @Provides
    fun provideBabyRepository(): BabyRepository {
        return BabyRepository();
    }

    @Provides
    fun provideVaccineRepository(): VaccineRepository {
        return VaccineRepository();
    }

    /**
     * This is the only provider with a dependency: Hilt passes in the application Context, which
     * outlives any single Activity.
     */
    @Provides
    fun provideS3Repository(@ApplicationContext appContext: Context): S3Repository {
        return S3Repository(appContext);
    }

    @Provides
    fun provideActivityRepository(): ActivityRepository {
        return ActivityRepository();
    }
}
