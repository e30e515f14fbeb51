package modules

import org.kodein.di.Kodein

/** Kinds of objects that build a Kodein module. */
class ModuleProvider private constructor() {

    /** Builds a module named [moduleName] from an argument, e.g. the Application. */
    abstract class WithArgument<A> {
        abstract val moduleName: String

        abstract fun Kodein.Builder.applyModule(argument: A)

        fun create(argument: A): Kodein.Module = Kodein.Module(moduleName) { applyModule(argument) }
    }

    /** A destination that declares its bindings on the Java-facing [di.Module.Builder]. */
    abstract class NavScreen : nav.NavDestination.NavScreen() {
        abstract fun configure(applyModule: di.Module.Builder)

        override fun configure(builder: Kodein.Builder) = configure(di.Module.Builder(builder))
    }
}
