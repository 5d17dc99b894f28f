/*
 * Program entry: runs initialisation in the fixed order shown, passes the arguments as a string
 * list with an IO token to the main function, forces the result's IO effects, then exits with its
 * integer value; a SilverExit anywhere in the cause chain exits with its own code instead.
 */
package edu.alvetec.cs.melt.exts.silver.ableC.composed.with_base;

import common.ConsCell;
import common.DecoratedNode;
import common.IOToken;
import common.Node;
import common.OriginContext;
import common.StringCatter;
import common.Util;
import common.exceptions.SilverException;
import common.exceptions.SilverExit;

public class Main
{

  public static void main(final String[] args)
  { Util.init();
    Init.initAllStatics();
    Init.init();
    Init.postInit();
    try
    { Node rv = Pmain.invoke(OriginContext.ENTRY_CONTEXT, cvargs(args), IOToken.singleton);
      DecoratedNode drv = rv.decorate();
      // Demanding io first runs the effects before the exit code is read.
      drv.synthesized(silver.core.Init.silver_core_io__ON__silver_core_IOVal);
      System.exit((Integer)drv.synthesized(silver.core.Init.silver_core_iovalue__ON__silver_core_IOVal));
    }
    catch(Throwable t)
    { Throwable rt = SilverException.getRootCause(t);
      if (rt instanceof SilverExit)
        // Silver called the exit() function.
        System.exit(((SilverExit)rt).getExitCode());
      Util.printStackCauses(t);
    }
  }

  public static ConsCell cvargs(final String[] args)
  { ConsCell result = ConsCell.nil;

    // Walks backwards so that consing onto the front keeps argument order, e.g. "a b" gives [a,
    // b].
    for (int i = args.length - 1; i >= 0; i--)
      result = new ConsCell(new StringCatter(args[i]), result);

    return result;
  }

}
