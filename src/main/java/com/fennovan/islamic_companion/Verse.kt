package com.fennovan.islamic_companion

/**
 * One verse of the verse pack, with its reference and its Arabic, Bangla
 * and English texts.
 */

data class Verse(
  val id: Int,
  val reference: String,
  val arabic: String,
  val bangla: String,
  val english: String
)
