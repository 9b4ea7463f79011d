package com.fenroren.tsugunai

/** Holds a dialog's resolve callback until one of its buttons is clicked. */
class DialogResolveHolder(@JvmField val resolve: Any?)
