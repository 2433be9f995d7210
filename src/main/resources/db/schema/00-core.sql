-- Core tables of the database layer. Files of this folder are loaded in name order, each once
-- (see com.dormerex.als.dao.SchemaLoader and .ci/mariadb.sh), with sql_mode=ORACLE: plain
-- statements, each ending with ";" at the end of a line.

-- Key generation: the last unid given out for each table name (FMUnidHelper.getUnid(tablename)
-- adds one to it in the caller's transaction; a table without a row starts at 1).
create table syunid (
  tablename varchar(60) not null primary key,
  lastunid bigint not null
);
