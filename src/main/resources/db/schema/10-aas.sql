-- Password management: password strategies, the users with their org chart and roles (what the
-- password policy lookup reads), the password change log and the login log; the code table the
-- drop-down lists read. Loaded after 00-core.sql (see com.dormerex.als.dao.SchemaLoader), with
-- sql_mode=ORACLE: plain statements, each ending with ";" at the end of a line.

-- password strategies (passwordstrategy.* events, KFFPasswordStrategyManager)
create table sypwdstrategy (
  unid bigint not null primary key,
  name varchar(50),
  descname varchar(200),
  schemecode varchar(20),
  minlen int,
  minletterlen int,
  mincapletterlen int,
  minnumlen int,
  minspeclen int,
  specialchars varchar(50),
  warningdays int,
  expiringdays int,
  retrytimes int,
  latestpwdsame int,
  latestpwdsamecount int,
  checkdict int,
  checkbirthday int,
  checktype varchar(100),
  forbidword varchar(2000),
  createby varchar(30),
  createdate datetime,
  updateby varchar(30),
  updatedate datetime
);

-- users: status 'L' is locked (aas.lockuser); pwdstrategyunid is the user's own strategy
create table syuser (
  userid varchar(30) not null primary key,
  password varchar(100),
  status varchar(1),
  companyid varchar(20),
  syorgchart_unid bigint,
  pwdstrategyunid bigint
);

-- the org chart: nodetype G (group), D (department), C (company); parent_unid is the node above
create table syorgchart (
  unid bigint not null primary key,
  parent_unid bigint,
  nodetype varchar(1),
  pwdstrategyunid bigint
);

-- the company structure, walked like the org chart when the strategy comes from a company
create table sycostruc (
  unid bigint not null primary key,
  parent_unid bigint,
  nodetype varchar(1),
  pwdstrategyunid bigint
);

-- groups, departments and companies of the org chart nodes, each with its strategy
create table sygroup (
  syorgchart_unid bigint not null primary key,
  pwdstrategyunid bigint
);

create table sydepartment (
  syorgchart_unid bigint not null primary key,
  pwdstrategyunid bigint
);

create table sycompany (
  syorgchart_unid bigint not null primary key,
  pwdstrategyunid bigint
);

-- roles with their strategy, and the roles of the org chart nodes (users)
create table syrole (
  unid bigint not null primary key,
  userrole varchar(30),
  description varchar(200),
  systemuse varchar(1),
  schemecode varchar(20),
  pwdstrategyunid bigint
);

create table syurole (
  syorgchart_unid bigint not null,
  syrole_unid bigint not null,
  primary key (syorgchart_unid, syrole_unid)
);

-- password change log (KFFLoginLogger.logPwdChangeInfo: the fields of PasswordChangeLogMeta)
create table sypwdchangelog (
  unid bigint not null primary key,
  userid varchar(30),
  orgunid bigint,
  companyid varchar(20),
  changedate datetime,
  oripassword varchar(100),
  createby varchar(30),
  createdate datetime
);

create index sypwdchangelog_user on sypwdchangelog (userid, createdate);

-- login log (KFFLoginLogger.logLoginInfo)
create table syloginlog (
  uuid varchar(36) not null primary key,
  userid varchar(30),
  syorgchart_unid bigint,
  companyid varchar(20),
  logindate datetime,
  status varchar(10),
  reason varchar(200),
  loginhost varchar(100),
  loginip varchar(50),
  loginmac varchar(50)
);

-- the codes of the code types (drop table source "code"), by scheme code
create table fmcode (
  codetype varchar(30) not null,
  schemecode varchar(20) not null,
  code varchar(30) not null,
  description varchar(200),
  sortorder int,
  primary key (codetype, schemecode, code)
);

-- the extra checks of a password strategy (PWDManagementConstant.CHECKTYPE_*, AASPWDCheck)
insert into fmcode (codetype, schemecode, code, description, sortorder) values ('PWDCHECKTYPE', 'STD', 'BIR', 'No birthday', 1);
insert into fmcode (codetype, schemecode, code, description, sortorder) values ('PWDCHECKTYPE', 'STD', 'SAMC', 'No repeated characters', 2);
insert into fmcode (codetype, schemecode, code, description, sortorder) values ('PWDCHECKTYPE', 'STD', 'CONC', 'No consecutive characters', 3);
insert into fmcode (codetype, schemecode, code, description, sortorder) values ('PWDCHECKTYPE', 'STD', 'SAMU', 'Not the user id', 4);
