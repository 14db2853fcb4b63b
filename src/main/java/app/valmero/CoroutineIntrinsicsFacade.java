/*
 * Kotlin multifile facade over CoroutineIntrinsicsPart. The private constructor prevents
 * instances.
 */
package app.valmero;

/**
 * Kotlin 协程 intrinsics 的多文件门面类
 */
@kotlin.Metadata(bv = {1, 0, 3}, d1 = {"kotlin/coroutines/intrinsics/IntrinsicsKt__IntrinsicsJvmKt", "\u31f1/\u06c6"}, d2 = {}, k = 4, mv = {1, 4, 0})
public final class CoroutineIntrinsicsFacade extends CoroutineIntrinsicsPart {
    private CoroutineIntrinsicsFacade() { }
}
