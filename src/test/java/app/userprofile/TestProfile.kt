package app.userprofile

import app.localdb.LocalDatabaseModule
import app.network.networkKodein
import app.user.mapper.UserDataMapperImpl
import org.kodein.di.Kodein
import org.kodein.di.direct
import org.kodein.di.generic.instance

/** The network of the test server plus the app's local database, as the profile use case needs them. */
fun profileKodein(baseUrl: String) = Kodein {
    extend(networkKodein(baseUrl))
    import(LocalDatabaseModule.INSTANCE.toDestination())
}

/** The profile use case as DomainModule builds it. */
fun Kodein.profileInteractor(): UserProfileUseCase =
    UserProfileInteractor(direct.instance(), direct.instance(), UserDataMapperImpl(), direct.instance(), direct.instance())
