/*
 * A plain holder for six text fields with no checks on set. RulesTest reads each course returned
 * by CourseDao.getCourses as one of these, with getName giving the course name and getEmail giving
 * its cut-off range such as "97% - 98%". Marks are kept as text, so "92.5" stays exactly as
 * written.
 */
package com.evvorix.ducollege.model;

public class StudentDetails {
	private String name;
	private String email;
	private String mobile;
	private String gender;
	private String category;
	private String marks;

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getEmail() {
		return email;
	}

	public void setEmail(String email) {
		this.email = email;
	}

	public String getMobile() {
		return mobile;
	}

	public void setMobile(String mobile) {
		this.mobile = mobile;
	}

	public String getGender() {
		return gender;
	}

	public void setGender(String gender) {
		this.gender = gender;
	}

	public String getCategory() {
		return category;
	}

	public void setCategory(String category) {
		this.category = category;
	}

	public String getMarks() {
		return marks;
	}

	public void setMarks(String marks) {
		this.marks = marks;
	}
}
