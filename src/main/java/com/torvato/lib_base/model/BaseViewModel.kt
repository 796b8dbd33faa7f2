/*
 * Empty open class that bounds the VM type parameter of the MVVM bases.
 */
package com.torvato.lib_base.model

open class BaseViewModel
