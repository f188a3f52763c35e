package com.syvetor.answer.web;

import unnamed.BaseWebInterface;

/** The quiz module's JavaScript interface, given to every web page by AnswerWebBusinessService. */
public class AnswerWebInterface extends BaseWebInterface {
}
