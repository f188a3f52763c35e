package com.syvetor.answer.bean;

import androidx.annotation.Keep;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

/** The quiz page's answer result: the player's counts and the next exams. */
@Keep
public class AnswerWebCallbackBean {

    @JSONField(name = "answerExamTotal")
    public int answerExamTotal;

    @JSONField(name = "correctTotal")
    public int correctTotal;

    @JSONField(name = "exams")
    public List<ExamGroupDto.Exam> exams;
}
