package uk.co.zalrilix.purplecrying.ui.screens.baby.screens.edit_baby

/**
 * Callback that does nothing.
 */
object EditBabyEmptyAction : Function0<Unit> {
    /**
     * Being an object, it holds no state and one instance serves every caller.
     */
    override fun invoke(): Unit {}
}
