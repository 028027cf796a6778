// Stand-in for BRV (com.drake.brv; not served by any registry), written from the app's calls: a RecyclerView
// adapter whose rows are laid out by model class, bound through data binding, clickable by view id and
// checkable (optionally one at a time).
package com.drake.brv

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

open class BindingAdapter : RecyclerView.Adapter<BindingAdapter.BindingViewHolder>() {

    /** Model class -> its row layout. */
    val typePool = mutableMapOf<Class<*>, Any.(position: Int) -> Int>()
    private val clickListeners = mutableMapOf<Int, BindingViewHolder.(viewId: Int) -> Unit>()
    private var onChecked: ((position: Int, checked: Boolean, allChecked: Boolean) -> Unit)? = null
    val checkedPosition = mutableListOf<Int>()

    /** Checking a row unchecks the one checked before. */
    var singleMode = false

    var models: List<Any?>? = null
        set(value) {
            field = value?.toMutableList()
            checkedPosition.clear()
            notifyDataSetChanged()
        }

    inline fun <reified M> addType(layout: Int) {
        typePool[M::class.java] = { layout }
    }

    /** The row layout chosen per model and position. */
    inline fun <reified M> addType(noinline block: Any.(position: Int) -> Int) {
        typePool[M::class.java] = block
    }

    private var onBind: (BindingViewHolder.() -> Unit)? = null

    /** Runs after each row is bound to its model. */
    fun onBind(block: BindingViewHolder.() -> Unit) {
        onBind = block
    }

    fun onClick(vararg id: Int, block: BindingViewHolder.(viewId: Int) -> Unit) {
        id.forEach { clickListeners[it] = block }
    }

    fun onChecked(block: (position: Int, checked: Boolean, allChecked: Boolean) -> Unit) {
        onChecked = block
    }

    @Suppress("UNCHECKED_CAST")
    fun <M> getModel(position: Int): M = models!![position] as M

    val checkedCount: Int get() = checkedPosition.size

    @Suppress("UNCHECKED_CAST")
    fun <M> getCheckedModels(): List<M> = checkedPosition.map { getModel<M>(it) }

    /** Rows of any class implementing the interface get the block's layout. */
    fun Class<*>.addInterfaceType(block: Any.(position: Int) -> Int) {
        typePool[this] = block
    }

    fun setChecked(position: Int, checked: Boolean) {
        if (checkedPosition.contains(position) == checked || position !in 0 until itemCount) return
        if (checked && singleMode) checkedPosition.toList().forEach { setChecked(it, false) }
        if (checked) checkedPosition.add(position) else checkedPosition.remove(position)
        onChecked?.invoke(position, checked, checkedPosition.size == itemCount)
    }

    override fun getItemCount() = models?.size ?: 0

    override fun getItemViewType(position: Int): Int {
        val model = getModel<Any>(position)
        val layout = typePool[model.javaClass] ?: typePool.entries.firstOrNull { it.key.isInstance(model) }?.value
            ?: error("no addType for ${model.javaClass.name}")
        return model.layout(position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder {
        val holder = BindingViewHolder(LayoutInflater.from(parent.context).inflate(viewType, parent, false))
        clickListeners.forEach { (id, block) ->
            holder.itemView.findViewById<View>(id)?.setOnClickListener { holder.block(id) }
        }
        return holder
    }

    override fun onBindViewHolder(holder: BindingViewHolder, position: Int) {
        holder.bind(getModel(position))
        onBind?.invoke(holder)
    }

    inner class BindingViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val binding: ViewDataBinding? = try {
            DataBindingUtil.bind(itemView)
        } catch (e: Throwable) {
            null
        }
        var _data: Any? = null
            private set
        val modelPosition get() = layoutPosition
        val adapter get() = this@BindingAdapter

        fun bind(model: Any?) {
            _data = model
            val b = binding ?: return
            if (BRV.modelId != -1 && b.setVariable(BRV.modelId, model)) b.executePendingBindings()
        }

        @Suppress("UNCHECKED_CAST")
        fun <M> getModel(): M = _data as M

        @Suppress("UNCHECKED_CAST")
        fun <B : ViewDataBinding> getBinding(): B = binding as B

        fun <V : View> findView(id: Int): V = itemView.findViewById(id)
    }
}
