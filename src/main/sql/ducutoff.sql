-- Builds src/main/assets/ducutoff.sqlite, the database shipped with the app:
--     sqlite3 src/main/assets/ducutoff.sqlite < src/main/sql/ducutoff.sql
--
-- colleges.gender: 'U' unisex, 'F' women's college.
-- college_course.stream: 'S' science, 'C' commerce, 'A' arts.
-- college_course.category: 'General', 'OBC', 'SC' or 'ST'.
-- cut_off_low and cut_off_high are percentages, or 'All Eligible' in both.
-- is_fav: 'T' marks a wishlist course, 'F' otherwise.

BEGIN TRANSACTION;

DROP TABLE IF EXISTS android_metadata;
DROP TABLE IF EXISTS colleges;
DROP TABLE IF EXISTS college_course;

CREATE TABLE android_metadata (locale TEXT DEFAULT 'en_US');
INSERT INTO android_metadata VALUES ('en_US');

CREATE TABLE colleges (
    _id INTEGER PRIMARY KEY,
    gender TEXT
);

CREATE TABLE college_course (
    course_id INTEGER,
    college_id INTEGER,
    college_name TEXT,
    course_name TEXT,
    stream TEXT,
    category TEXT,
    cut_off_low NUMERIC,
    cut_off_high NUMERIC,
    is_fav TEXT
);

-- 1 Hindu College, 2 St. Stephen's College, 3 Hansraj College,
-- 4 Kirori Mal College, 5 Miranda House, 6 Lady Shri Ram College for Women
INSERT INTO colleges VALUES (1, 'U');
INSERT INTO colleges VALUES (2, 'U');
INSERT INTO colleges VALUES (3, 'U');
INSERT INTO colleges VALUES (4, 'U');
INSERT INTO colleges VALUES (5, 'F');
INSERT INTO colleges VALUES (6, 'F');

-- Courses (course_id): 1 B.Sc. (Hons) Physics, 2 B.Sc. (Hons) Computer Science,
-- 3 B.Sc. (Hons) Mathematics, 4 B.Com. (Hons), 5 B.Com. (Programme),
-- 6 B.A. (Hons) English, 7 B.A. (Hons) Economics, 8 B.A. (Hons) History
-- Columns: course_id, college_id, college_name, course_name, stream, category,
-- cut_off_low, cut_off_high, is_fav

-- Hindu College
INSERT INTO college_course VALUES (1, 1, 'Hindu College', 'B.Sc. (Hons) Physics', 'S', 'General', 97.25, 98.25, 'F');
INSERT INTO college_course VALUES (1, 1, 'Hindu College', 'B.Sc. (Hons) Physics', 'S', 'OBC', 95.75, 96.75, 'F');
INSERT INTO college_course VALUES (1, 1, 'Hindu College', 'B.Sc. (Hons) Physics', 'S', 'SC', 91.25, 93.25, 'F');
INSERT INTO college_course VALUES (1, 1, 'Hindu College', 'B.Sc. (Hons) Physics', 'S', 'ST', 76.25, 78.25, 'F');
INSERT INTO college_course VALUES (3, 1, 'Hindu College', 'B.Sc. (Hons) Mathematics', 'S', 'General', 97.5, 98.5, 'F');
INSERT INTO college_course VALUES (3, 1, 'Hindu College', 'B.Sc. (Hons) Mathematics', 'S', 'OBC', 96.0, 97.0, 'F');
INSERT INTO college_course VALUES (3, 1, 'Hindu College', 'B.Sc. (Hons) Mathematics', 'S', 'SC', 91.5, 93.5, 'F');
INSERT INTO college_course VALUES (3, 1, 'Hindu College', 'B.Sc. (Hons) Mathematics', 'S', 'ST', 73.5, 75.5, 'F');
INSERT INTO college_course VALUES (4, 1, 'Hindu College', 'B.Com. (Hons)', 'C', 'General', 97.75, 98.75, 'F');
INSERT INTO college_course VALUES (4, 1, 'Hindu College', 'B.Com. (Hons)', 'C', 'OBC', 96.25, 97.25, 'F');
INSERT INTO college_course VALUES (4, 1, 'Hindu College', 'B.Com. (Hons)', 'C', 'SC', 89.75, 91.75, 'F');
INSERT INTO college_course VALUES (4, 1, 'Hindu College', 'B.Com. (Hons)', 'C', 'ST', 69.75, 71.75, 'F');
INSERT INTO college_course VALUES (6, 1, 'Hindu College', 'B.A. (Hons) English', 'A', 'General', 97.5, 98.5, 'F');
INSERT INTO college_course VALUES (6, 1, 'Hindu College', 'B.A. (Hons) English', 'A', 'OBC', 96.0, 97.0, 'F');
INSERT INTO college_course VALUES (6, 1, 'Hindu College', 'B.A. (Hons) English', 'A', 'SC', 88.5, 90.5, 'F');
INSERT INTO college_course VALUES (6, 1, 'Hindu College', 'B.A. (Hons) English', 'A', 'ST', 63.5, 65.5, 'F');
INSERT INTO college_course VALUES (7, 1, 'Hindu College', 'B.A. (Hons) Economics', 'A', 'General', 98.5, 99.5, 'F');
INSERT INTO college_course VALUES (7, 1, 'Hindu College', 'B.A. (Hons) Economics', 'A', 'OBC', 97.0, 98.0, 'F');
INSERT INTO college_course VALUES (7, 1, 'Hindu College', 'B.A. (Hons) Economics', 'A', 'SC', 89.5, 91.5, 'F');
INSERT INTO college_course VALUES (7, 1, 'Hindu College', 'B.A. (Hons) Economics', 'A', 'ST', 67.5, 69.5, 'F');
INSERT INTO college_course VALUES (8, 1, 'Hindu College', 'B.A. (Hons) History', 'A', 'General', 97.0, 98.0, 'F');
INSERT INTO college_course VALUES (8, 1, 'Hindu College', 'B.A. (Hons) History', 'A', 'OBC', 95.5, 96.5, 'F');
INSERT INTO college_course VALUES (8, 1, 'Hindu College', 'B.A. (Hons) History', 'A', 'SC', 88.0, 90.0, 'F');
INSERT INTO college_course VALUES (8, 1, 'Hindu College', 'B.A. (Hons) History', 'A', 'ST', 'All Eligible', 'All Eligible', 'F');

-- St. Stephen's College
INSERT INTO college_course VALUES (1, 2, 'St. Stephen''s College', 'B.Sc. (Hons) Physics', 'S', 'General', 97.5, 98.25, 'F');
INSERT INTO college_course VALUES (1, 2, 'St. Stephen''s College', 'B.Sc. (Hons) Physics', 'S', 'OBC', 96.0, 96.75, 'F');
INSERT INTO college_course VALUES (1, 2, 'St. Stephen''s College', 'B.Sc. (Hons) Physics', 'S', 'SC', 91.5, 93.0, 'F');
INSERT INTO college_course VALUES (1, 2, 'St. Stephen''s College', 'B.Sc. (Hons) Physics', 'S', 'ST', 76.5, 78.0, 'F');
INSERT INTO college_course VALUES (3, 2, 'St. Stephen''s College', 'B.Sc. (Hons) Mathematics', 'S', 'General', 98.25, 99.0, 'F');
INSERT INTO college_course VALUES (3, 2, 'St. Stephen''s College', 'B.Sc. (Hons) Mathematics', 'S', 'OBC', 96.75, 97.5, 'F');
INSERT INTO college_course VALUES (3, 2, 'St. Stephen''s College', 'B.Sc. (Hons) Mathematics', 'S', 'SC', 92.25, 93.75, 'F');
INSERT INTO college_course VALUES (3, 2, 'St. Stephen''s College', 'B.Sc. (Hons) Mathematics', 'S', 'ST', 74.25, 75.75, 'F');
INSERT INTO college_course VALUES (4, 2, 'St. Stephen''s College', 'B.Com. (Hons)', 'C', 'General', 98.0, 98.75, 'F');
INSERT INTO college_course VALUES (4, 2, 'St. Stephen''s College', 'B.Com. (Hons)', 'C', 'OBC', 96.5, 97.25, 'F');
INSERT INTO college_course VALUES (4, 2, 'St. Stephen''s College', 'B.Com. (Hons)', 'C', 'SC', 90.0, 91.5, 'F');
INSERT INTO college_course VALUES (4, 2, 'St. Stephen''s College', 'B.Com. (Hons)', 'C', 'ST', 70.0, 71.5, 'F');
INSERT INTO college_course VALUES (6, 2, 'St. Stephen''s College', 'B.A. (Hons) English', 'A', 'General', 98.5, 99.25, 'F');
INSERT INTO college_course VALUES (6, 2, 'St. Stephen''s College', 'B.A. (Hons) English', 'A', 'OBC', 97.0, 97.75, 'F');
INSERT INTO college_course VALUES (6, 2, 'St. Stephen''s College', 'B.A. (Hons) English', 'A', 'SC', 89.5, 91.0, 'F');
INSERT INTO college_course VALUES (6, 2, 'St. Stephen''s College', 'B.A. (Hons) English', 'A', 'ST', 64.5, 66.0, 'F');
INSERT INTO college_course VALUES (7, 2, 'St. Stephen''s College', 'B.A. (Hons) Economics', 'A', 'General', 98.75, 99.5, 'F');
INSERT INTO college_course VALUES (7, 2, 'St. Stephen''s College', 'B.A. (Hons) Economics', 'A', 'OBC', 97.25, 98.0, 'F');
INSERT INTO college_course VALUES (7, 2, 'St. Stephen''s College', 'B.A. (Hons) Economics', 'A', 'SC', 89.75, 91.25, 'F');
INSERT INTO college_course VALUES (7, 2, 'St. Stephen''s College', 'B.A. (Hons) Economics', 'A', 'ST', 67.75, 69.25, 'F');

-- Hansraj College
INSERT INTO college_course VALUES (1, 3, 'Hansraj College', 'B.Sc. (Hons) Physics', 'S', 'General', 96.75, 98.0, 'F');
INSERT INTO college_course VALUES (1, 3, 'Hansraj College', 'B.Sc. (Hons) Physics', 'S', 'OBC', 95.25, 96.5, 'F');
INSERT INTO college_course VALUES (1, 3, 'Hansraj College', 'B.Sc. (Hons) Physics', 'S', 'SC', 90.75, 93.25, 'F');
INSERT INTO college_course VALUES (1, 3, 'Hansraj College', 'B.Sc. (Hons) Physics', 'S', 'ST', 75.75, 78.25, 'F');
INSERT INTO college_course VALUES (2, 3, 'Hansraj College', 'B.Sc. (Hons) Computer Science', 'S', 'General', 97.25, 98.5, 'F');
INSERT INTO college_course VALUES (2, 3, 'Hansraj College', 'B.Sc. (Hons) Computer Science', 'S', 'OBC', 95.75, 97.0, 'F');
INSERT INTO college_course VALUES (2, 3, 'Hansraj College', 'B.Sc. (Hons) Computer Science', 'S', 'SC', 91.25, 93.75, 'F');
INSERT INTO college_course VALUES (2, 3, 'Hansraj College', 'B.Sc. (Hons) Computer Science', 'S', 'ST', 79.25, 81.75, 'F');
INSERT INTO college_course VALUES (3, 3, 'Hansraj College', 'B.Sc. (Hons) Mathematics', 'S', 'General', 97.0, 98.25, 'F');
INSERT INTO college_course VALUES (3, 3, 'Hansraj College', 'B.Sc. (Hons) Mathematics', 'S', 'OBC', 95.5, 96.75, 'F');
INSERT INTO college_course VALUES (3, 3, 'Hansraj College', 'B.Sc. (Hons) Mathematics', 'S', 'SC', 91.0, 93.5, 'F');
INSERT INTO college_course VALUES (3, 3, 'Hansraj College', 'B.Sc. (Hons) Mathematics', 'S', 'ST', 73.0, 75.5, 'F');
INSERT INTO college_course VALUES (4, 3, 'Hansraj College', 'B.Com. (Hons)', 'C', 'General', 97.5, 98.75, 'F');
INSERT INTO college_course VALUES (4, 3, 'Hansraj College', 'B.Com. (Hons)', 'C', 'OBC', 96.0, 97.25, 'F');
INSERT INTO college_course VALUES (4, 3, 'Hansraj College', 'B.Com. (Hons)', 'C', 'SC', 89.5, 92.0, 'F');
INSERT INTO college_course VALUES (4, 3, 'Hansraj College', 'B.Com. (Hons)', 'C', 'ST', 69.5, 72.0, 'F');
INSERT INTO college_course VALUES (5, 3, 'Hansraj College', 'B.Com. (Programme)', 'C', 'General', 96.25, 97.5, 'F');
INSERT INTO college_course VALUES (5, 3, 'Hansraj College', 'B.Com. (Programme)', 'C', 'OBC', 94.75, 96.0, 'F');
INSERT INTO college_course VALUES (5, 3, 'Hansraj College', 'B.Com. (Programme)', 'C', 'SC', 88.25, 90.75, 'F');
INSERT INTO college_course VALUES (5, 3, 'Hansraj College', 'B.Com. (Programme)', 'C', 'ST', 'All Eligible', 'All Eligible', 'F');
INSERT INTO college_course VALUES (6, 3, 'Hansraj College', 'B.A. (Hons) English', 'A', 'General', 96.5, 97.75, 'F');
INSERT INTO college_course VALUES (6, 3, 'Hansraj College', 'B.A. (Hons) English', 'A', 'OBC', 95.0, 96.25, 'F');
INSERT INTO college_course VALUES (6, 3, 'Hansraj College', 'B.A. (Hons) English', 'A', 'SC', 87.5, 90.0, 'F');
INSERT INTO college_course VALUES (6, 3, 'Hansraj College', 'B.A. (Hons) English', 'A', 'ST', 62.5, 65.0, 'F');
INSERT INTO college_course VALUES (7, 3, 'Hansraj College', 'B.A. (Hons) Economics', 'A', 'General', 97.75, 99.0, 'F');
INSERT INTO college_course VALUES (7, 3, 'Hansraj College', 'B.A. (Hons) Economics', 'A', 'OBC', 96.25, 97.5, 'F');
INSERT INTO college_course VALUES (7, 3, 'Hansraj College', 'B.A. (Hons) Economics', 'A', 'SC', 88.75, 91.25, 'F');
INSERT INTO college_course VALUES (7, 3, 'Hansraj College', 'B.A. (Hons) Economics', 'A', 'ST', 66.75, 69.25, 'F');

-- Kirori Mal College
INSERT INTO college_course VALUES (1, 4, 'Kirori Mal College', 'B.Sc. (Hons) Physics', 'S', 'General', 97.0, 98.0, 'F');
INSERT INTO college_course VALUES (1, 4, 'Kirori Mal College', 'B.Sc. (Hons) Physics', 'S', 'OBC', 95.5, 96.5, 'F');
INSERT INTO college_course VALUES (1, 4, 'Kirori Mal College', 'B.Sc. (Hons) Physics', 'S', 'SC', 91.0, 93.0, 'F');
INSERT INTO college_course VALUES (1, 4, 'Kirori Mal College', 'B.Sc. (Hons) Physics', 'S', 'ST', 76.0, 78.0, 'F');
INSERT INTO college_course VALUES (3, 4, 'Kirori Mal College', 'B.Sc. (Hons) Mathematics', 'S', 'General', 96.75, 97.75, 'F');
INSERT INTO college_course VALUES (3, 4, 'Kirori Mal College', 'B.Sc. (Hons) Mathematics', 'S', 'OBC', 95.25, 96.25, 'F');
INSERT INTO college_course VALUES (3, 4, 'Kirori Mal College', 'B.Sc. (Hons) Mathematics', 'S', 'SC', 90.75, 92.75, 'F');
INSERT INTO college_course VALUES (3, 4, 'Kirori Mal College', 'B.Sc. (Hons) Mathematics', 'S', 'ST', 72.75, 74.75, 'F');
INSERT INTO college_course VALUES (4, 4, 'Kirori Mal College', 'B.Com. (Hons)', 'C', 'General', 97.25, 98.25, 'F');
INSERT INTO college_course VALUES (4, 4, 'Kirori Mal College', 'B.Com. (Hons)', 'C', 'OBC', 95.75, 96.75, 'F');
INSERT INTO college_course VALUES (4, 4, 'Kirori Mal College', 'B.Com. (Hons)', 'C', 'SC', 89.25, 91.25, 'F');
INSERT INTO college_course VALUES (4, 4, 'Kirori Mal College', 'B.Com. (Hons)', 'C', 'ST', 69.25, 71.25, 'F');
INSERT INTO college_course VALUES (5, 4, 'Kirori Mal College', 'B.Com. (Programme)', 'C', 'General', 96.0, 97.0, 'F');
INSERT INTO college_course VALUES (5, 4, 'Kirori Mal College', 'B.Com. (Programme)', 'C', 'OBC', 94.5, 95.5, 'F');
INSERT INTO college_course VALUES (5, 4, 'Kirori Mal College', 'B.Com. (Programme)', 'C', 'SC', 88.0, 90.0, 'F');
INSERT INTO college_course VALUES (5, 4, 'Kirori Mal College', 'B.Com. (Programme)', 'C', 'ST', 'All Eligible', 'All Eligible', 'F');
INSERT INTO college_course VALUES (6, 4, 'Kirori Mal College', 'B.A. (Hons) English', 'A', 'General', 96.75, 97.75, 'F');
INSERT INTO college_course VALUES (6, 4, 'Kirori Mal College', 'B.A. (Hons) English', 'A', 'OBC', 95.25, 96.25, 'F');
INSERT INTO college_course VALUES (6, 4, 'Kirori Mal College', 'B.A. (Hons) English', 'A', 'SC', 87.75, 89.75, 'F');
INSERT INTO college_course VALUES (6, 4, 'Kirori Mal College', 'B.A. (Hons) English', 'A', 'ST', 62.75, 64.75, 'F');
INSERT INTO college_course VALUES (7, 4, 'Kirori Mal College', 'B.A. (Hons) Economics', 'A', 'General', 97.5, 98.5, 'F');
INSERT INTO college_course VALUES (7, 4, 'Kirori Mal College', 'B.A. (Hons) Economics', 'A', 'OBC', 96.0, 97.0, 'F');
INSERT INTO college_course VALUES (7, 4, 'Kirori Mal College', 'B.A. (Hons) Economics', 'A', 'SC', 88.5, 90.5, 'F');
INSERT INTO college_course VALUES (7, 4, 'Kirori Mal College', 'B.A. (Hons) Economics', 'A', 'ST', 66.5, 68.5, 'F');
INSERT INTO college_course VALUES (8, 4, 'Kirori Mal College', 'B.A. (Hons) History', 'A', 'General', 95.5, 96.5, 'F');
INSERT INTO college_course VALUES (8, 4, 'Kirori Mal College', 'B.A. (Hons) History', 'A', 'OBC', 94.0, 95.0, 'F');
INSERT INTO college_course VALUES (8, 4, 'Kirori Mal College', 'B.A. (Hons) History', 'A', 'SC', 'All Eligible', 'All Eligible', 'F');
INSERT INTO college_course VALUES (8, 4, 'Kirori Mal College', 'B.A. (Hons) History', 'A', 'ST', 'All Eligible', 'All Eligible', 'F');

-- Miranda House
INSERT INTO college_course VALUES (1, 5, 'Miranda House', 'B.Sc. (Hons) Physics', 'S', 'General', 97.25, 98.0, 'F');
INSERT INTO college_course VALUES (1, 5, 'Miranda House', 'B.Sc. (Hons) Physics', 'S', 'OBC', 95.75, 96.5, 'F');
INSERT INTO college_course VALUES (1, 5, 'Miranda House', 'B.Sc. (Hons) Physics', 'S', 'SC', 91.25, 92.75, 'F');
INSERT INTO college_course VALUES (1, 5, 'Miranda House', 'B.Sc. (Hons) Physics', 'S', 'ST', 76.25, 77.75, 'F');
INSERT INTO college_course VALUES (2, 5, 'Miranda House', 'B.Sc. (Hons) Computer Science', 'S', 'General', 96.5, 97.25, 'F');
INSERT INTO college_course VALUES (2, 5, 'Miranda House', 'B.Sc. (Hons) Computer Science', 'S', 'OBC', 95.0, 95.75, 'F');
INSERT INTO college_course VALUES (2, 5, 'Miranda House', 'B.Sc. (Hons) Computer Science', 'S', 'SC', 90.5, 92.0, 'F');
INSERT INTO college_course VALUES (2, 5, 'Miranda House', 'B.Sc. (Hons) Computer Science', 'S', 'ST', 78.5, 80.0, 'F');
INSERT INTO college_course VALUES (3, 5, 'Miranda House', 'B.Sc. (Hons) Mathematics', 'S', 'General', 97.0, 97.75, 'F');
INSERT INTO college_course VALUES (3, 5, 'Miranda House', 'B.Sc. (Hons) Mathematics', 'S', 'OBC', 95.5, 96.25, 'F');
INSERT INTO college_course VALUES (3, 5, 'Miranda House', 'B.Sc. (Hons) Mathematics', 'S', 'SC', 91.0, 92.5, 'F');
INSERT INTO college_course VALUES (3, 5, 'Miranda House', 'B.Sc. (Hons) Mathematics', 'S', 'ST', 73.0, 74.5, 'F');
INSERT INTO college_course VALUES (5, 5, 'Miranda House', 'B.Com. (Programme)', 'C', 'General', 96.5, 97.25, 'F');
INSERT INTO college_course VALUES (5, 5, 'Miranda House', 'B.Com. (Programme)', 'C', 'OBC', 95.0, 95.75, 'F');
INSERT INTO college_course VALUES (5, 5, 'Miranda House', 'B.Com. (Programme)', 'C', 'SC', 88.5, 90.0, 'F');
INSERT INTO college_course VALUES (5, 5, 'Miranda House', 'B.Com. (Programme)', 'C', 'ST', 53.5, 55.0, 'F');
INSERT INTO college_course VALUES (6, 5, 'Miranda House', 'B.A. (Hons) English', 'A', 'General', 98.0, 98.75, 'F');
INSERT INTO college_course VALUES (6, 5, 'Miranda House', 'B.A. (Hons) English', 'A', 'OBC', 96.5, 97.25, 'F');
INSERT INTO college_course VALUES (6, 5, 'Miranda House', 'B.A. (Hons) English', 'A', 'SC', 89.0, 90.5, 'F');
INSERT INTO college_course VALUES (6, 5, 'Miranda House', 'B.A. (Hons) English', 'A', 'ST', 64.0, 65.5, 'F');
INSERT INTO college_course VALUES (8, 5, 'Miranda House', 'B.A. (Hons) History', 'A', 'General', 97.25, 98.0, 'F');
INSERT INTO college_course VALUES (8, 5, 'Miranda House', 'B.A. (Hons) History', 'A', 'OBC', 95.75, 96.5, 'F');
INSERT INTO college_course VALUES (8, 5, 'Miranda House', 'B.A. (Hons) History', 'A', 'SC', 88.25, 89.75, 'F');
INSERT INTO college_course VALUES (8, 5, 'Miranda House', 'B.A. (Hons) History', 'A', 'ST', 45.25, 46.75, 'F');

-- Lady Shri Ram College for Women
INSERT INTO college_course VALUES (3, 6, 'Lady Shri Ram College for Women', 'B.Sc. (Hons) Mathematics', 'S', 'General', 97.5, 98.0, 'F');
INSERT INTO college_course VALUES (3, 6, 'Lady Shri Ram College for Women', 'B.Sc. (Hons) Mathematics', 'S', 'OBC', 96.0, 96.5, 'F');
INSERT INTO college_course VALUES (3, 6, 'Lady Shri Ram College for Women', 'B.Sc. (Hons) Mathematics', 'S', 'SC', 91.5, 92.5, 'F');
INSERT INTO college_course VALUES (3, 6, 'Lady Shri Ram College for Women', 'B.Sc. (Hons) Mathematics', 'S', 'ST', 73.5, 74.5, 'F');
INSERT INTO college_course VALUES (4, 6, 'Lady Shri Ram College for Women', 'B.Com. (Hons)', 'C', 'General', 98.5, 99.0, 'F');
INSERT INTO college_course VALUES (4, 6, 'Lady Shri Ram College for Women', 'B.Com. (Hons)', 'C', 'OBC', 97.0, 97.5, 'F');
INSERT INTO college_course VALUES (4, 6, 'Lady Shri Ram College for Women', 'B.Com. (Hons)', 'C', 'SC', 90.5, 91.5, 'F');
INSERT INTO college_course VALUES (4, 6, 'Lady Shri Ram College for Women', 'B.Com. (Hons)', 'C', 'ST', 70.5, 71.5, 'F');
INSERT INTO college_course VALUES (5, 6, 'Lady Shri Ram College for Women', 'B.Com. (Programme)', 'C', 'General', 97.75, 98.25, 'F');
INSERT INTO college_course VALUES (5, 6, 'Lady Shri Ram College for Women', 'B.Com. (Programme)', 'C', 'OBC', 96.25, 96.75, 'F');
INSERT INTO college_course VALUES (5, 6, 'Lady Shri Ram College for Women', 'B.Com. (Programme)', 'C', 'SC', 89.75, 90.75, 'F');
INSERT INTO college_course VALUES (5, 6, 'Lady Shri Ram College for Women', 'B.Com. (Programme)', 'C', 'ST', 54.75, 55.75, 'F');
INSERT INTO college_course VALUES (6, 6, 'Lady Shri Ram College for Women', 'B.A. (Hons) English', 'A', 'General', 98.25, 98.75, 'F');
INSERT INTO college_course VALUES (6, 6, 'Lady Shri Ram College for Women', 'B.A. (Hons) English', 'A', 'OBC', 96.75, 97.25, 'F');
INSERT INTO college_course VALUES (6, 6, 'Lady Shri Ram College for Women', 'B.A. (Hons) English', 'A', 'SC', 89.25, 90.25, 'F');
INSERT INTO college_course VALUES (6, 6, 'Lady Shri Ram College for Women', 'B.A. (Hons) English', 'A', 'ST', 64.25, 65.25, 'F');
INSERT INTO college_course VALUES (7, 6, 'Lady Shri Ram College for Women', 'B.A. (Hons) Economics', 'A', 'General', 98.75, 99.25, 'F');
INSERT INTO college_course VALUES (7, 6, 'Lady Shri Ram College for Women', 'B.A. (Hons) Economics', 'A', 'OBC', 97.25, 97.75, 'F');
INSERT INTO college_course VALUES (7, 6, 'Lady Shri Ram College for Women', 'B.A. (Hons) Economics', 'A', 'SC', 89.75, 90.75, 'F');
INSERT INTO college_course VALUES (7, 6, 'Lady Shri Ram College for Women', 'B.A. (Hons) Economics', 'A', 'ST', 67.75, 68.75, 'F');

COMMIT;
