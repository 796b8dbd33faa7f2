package com.torvato.lib_base.activity

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.viewbinding.ViewBinding
import com.torvato.lib_base.model.BaseViewModel
import java.lang.reflect.ParameterizedType

/**
 * Shows initLayout(), binds it with the binding class's own static bind(View), then calls initView().
 */
abstract class BaseMvvmActivity<V : ViewBinding, VM : BaseViewModel> : FragmentActivity() {

    protected lateinit var binding: V

    abstract fun initLayout(): Int

    abstract fun initBR(): Int

    protected abstract fun initView()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(initLayout())
        binding = bindView(javaClass, (findViewById<View>(android.R.id.content) as ViewGroup).getChildAt(0))
        initView()
    }
}

/** Calls the static bind(View) of the binding class named by the owner's first type argument. */
@Suppress("UNCHECKED_CAST")
internal fun <V> bindView(owner: Class<*>, root: View): V {
    var type = owner.genericSuperclass
    while (type !is ParameterizedType) type = (type as Class<*>).genericSuperclass
    val bindingClass = type.actualTypeArguments[0] as Class<*>
    return bindingClass.getMethod("bind", View::class.java).invoke(null, root) as V
}
