/*
 * Decides whether the current user belongs to a test group. Each of three channel strings lists
 * slots, and a channel matches when one of its pieces equals the current slot from CodeUtils. One
 * lazily created instance holds the channels, so callers set them before calling the is...InGroup
 * methods.
 */
package com.syvetor.answer.util

import android.text.TextUtils
import unnamed.CodeUtils
import unnamed.StringDecoder

class UserGroupTestManager private constructor() {

    companion object {
        /**
         * By default, lazy creates the instance once under a lock, so all threads share it.
         */
        private val instanceLazy by lazy {
            UserGroupTestManager();
        }

        val instance: UserGroupTestManager
            get() = instanceLazy;
    }

    var primaryChannel: String? = null
    var secondaryChannel: String? = null
    var tertiaryChannel: String? = null

    fun isPrimaryInGroup(): Boolean {
        return isUserInGroup(primaryChannel);
    }

    fun isSecondaryInGroup(): Boolean {
        return isUserInGroup(secondaryChannel);
    }

    fun isTertiaryInGroup(): Boolean {
        return isUserInGroup(tertiaryChannel);
    }

    /**
     * Null, empty, or any exception while decoding the pattern or splitting gives false. Trailing
     * empty pieces are dropped, and a whole piece must equal the slot text.
     */
    fun isUserInGroup(channel: String?): Boolean {
        if (channel != null) {
            if (TextUtils.isEmpty(channel)) {
                return false;
            }
            val curSlot = CodeUtils.getCurrentSlot().toString();
            try {
                val result = Regex(StringDecoder.decode(byteArrayOf(), byteArrayOf())).split(channel, 0).dropLastWhile { it.isEmpty() }.
                                    toTypedArray();
                for (slot in result) {
                    if (curSlot == slot) {
                        return true;
                    }
                }
            } catch (ex: Exception) {
            }
        }
        return false;
    }
}
