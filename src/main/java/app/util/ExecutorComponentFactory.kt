/*
 * Supplies Executor instances to a dependency container. Each factory holds a type code that
 * selects one of four qualified Executor bindings. On create it fetches that binding from the
 * container and returns it wrapped by ExecutorUtils.wrap. The companion provides one shared
 * factory for each code from 0 to 3.
 */
package app.util

import dependencies.DependencyContainer
import concurrency.ExecutorUtils
import components.DependencyFactory
import components.QualifiedKey
import qualifiers.BackgroundExecutor
import qualifiers.LightweightExecutor
import qualifiers.BlockingExecutor
import qualifiers.UiExecutor
import java.util.concurrent.Executor

/**
 * Wraps the [Executor] registered under one of four qualifiers.
 */
class ExecutorComponentFactory(val type: Int) : DependencyFactory {
    override fun create(container: DependencyContainer): Any {
        // Codes 0, 1 and 2 select the background, lightweight and blocking qualifiers. Any other
        // value, not only 3, falls through to the UI qualifier.
        return when (type) {
            0 -> {
                // The lookup result is cast to Executor, so a binding of another type throws
                // ClassCastException here instead of being wrapped.
                ExecutorUtils.wrap(container.get(QualifiedKey(BackgroundExecutor::class.java, Executor::class.java)) as Executor)
            }

            1 -> {
                ExecutorUtils.wrap(container.get(QualifiedKey(LightweightExecutor::class.java, Executor::class.java)) as Executor)
            }

            2 -> {
                ExecutorUtils.wrap(container.get(QualifiedKey(BlockingExecutor::class.java, Executor::class.java)) as Executor)
            }

            else -> {
                ExecutorUtils.wrap(container.get(QualifiedKey(UiExecutor::class.java, Executor::class.java)) as Executor)
            }
        }
    }

    /**
     * The shared instances let each qualifier's factory be referenced without building a new one
     * per registration.
     */
    companion object {
        /**
         * Wraps the [Executor] qualified by [BackgroundExecutor].
         */
        @JvmField
        val firstExecutor = ExecutorComponentFactory(0)

        /**
         * Wraps the [Executor] qualified by [LightweightExecutor].
         */
        @JvmField
        val secondExecutor = ExecutorComponentFactory(1)

        /**
         * Wraps the [Executor] qualified by [BlockingExecutor].
         */
        @JvmField
        val thirdExecutor = ExecutorComponentFactory(2)

        /**
         * Wraps the [Executor] qualified by [UiExecutor].
         */
        @JvmField
        val fourthExecutor = ExecutorComponentFactory(3)
    }
}
