package luaj;

/** What a globals runs its scripts in: the loader that turns prototypes into closures. */
class ExecutionContext {
	final Globals.Loader loader;

	ExecutionContext(Globals.Loader loader) {
		this.loader = loader;
	}
}
