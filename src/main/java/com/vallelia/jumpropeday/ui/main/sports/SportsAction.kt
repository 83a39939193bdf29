/*
 * Carries the chosen jump rope mode as a sports action, with TIME as the default.
 */
package com.vallelia.jumpropeday.ui.main.sports

import com.dalnolin.fitkit.skipping.JumpRopeType

sealed class SportsAction {
    data class ResultMode(val jumpRopeType: JumpRopeType = JumpRopeType.TIME) : SportsAction()
}
