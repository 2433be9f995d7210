-- Rate management: the keys of the tariff rights screens. BuyingTariffRightsController and
-- BuyingTariffRightsSetupController key their records by PrimaryKey "vcright",
-- SellingTariffRightsSetupController by "ccright": the key takes the unid of the tariff header found
-- (vchdr, cchdr), which the rights manager's find is asked for and the record lock is taken on. The
-- rights themselves are kept by the business server (answered by its stand-in), so only the key column.

create table if not exists vcright (
  unid bigint not null primary key
);

create table if not exists ccright (
  unid bigint not null primary key
);
