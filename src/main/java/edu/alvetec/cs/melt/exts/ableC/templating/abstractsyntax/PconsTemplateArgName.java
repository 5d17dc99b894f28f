/*
 * Builds one link of a list of template argument names: a head TemplateArgName (child h) followed
 * by the rest of the list (child t), with both children kept unevaluated until first read. All
 * attribute equations sit in static tables indexed by attribute ids from Init, so every node of
 * this production shares them; initProductionAttributeDefinitions fills them in, and until it runs
 * the slots hold null. Synthesized results combine the head's value with the tail's value of the
 * same attribute, so one walk of the list yields pretty-prints, argument representations, a count,
 * substitution definitions and a rebuilt copy. Inherited equations walk three parallel parent
 * lists (paramNames, paramKinds, arguments), giving the head the first element and the tail the
 * remainder, and pass the environment from head to tail. Prodleton rebuilds a node from an AST and
 * checks it, and Factory builds one straight from a child array.
 */
package edu.alvetec.cs.melt.exts.ableC.templating.abstractsyntax;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.Node;
import common.NodeFactory;
import common.OriginContext;
import common.RTTIManager;
import common.Reflection;
import common.Thunk;
import common.TypeRep;
import common.Util;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;
import common.exceptions.SilverInternalError;

import edu.alvetec.cs.melt.ableC.abstractsyntax.env.PaddEnv;

import java.util.Arrays;

import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.core.Pnothing;
import silver.core.Pnull;
import silver.rewrite.Pfail;

/**
 * Cons production of the TemplateArgNames nonterminal; it never forwards, so every attribute the
 * list needs must have an equation in the tables below.
 */
public final class PconsTemplateArgName extends NTemplateArgNames {



  /**
   * Child positions: the head is at 0 and the tail at 1. getChild, getChildLazy and every
   * attribute equation address the children through these two constants.
   */
  public static final int i_h = 0;
  public static final int i_t = 1;

  /**
   * Fully qualified nonterminal names of the two children, in the same order as i_h and i_t;
   * Prodleton.getChildTypes returns this array.
   */
  public static final String[] childTypes = {"edu:umn:cs:melt:exts:ableC:templating:abstractsyntax:TemplateArgName", "edu:umn:cs:melt:exts:ableC:templating:abstractsyntax:TemplateArgNames"
};

  /**
   * Sizes every table that is indexed by local attribute id; the value comes from Init, so it can
   * be read only after Init's static fields are set.
   */
  public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_consTemplateArgName;
  /**
   * Local attribute names, indexed by local attribute id; getNameOfLocalAttr reads from here.
   */
  public static final String[] occurs_local = new String[num_local_attrs];

  /**
   * Synthesized attribute equations, one slot per synthesized attribute id of the nonterminal; a
   * slot stays null when this production defines no equation for that attribute.
   */
  public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
  /**
   * Inherited attribute equations supplied to each child: row 0 feeds the head and row 1 feeds the
   * tail.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[2][];
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
  /**
   * For each local attribute, the inherited equations it receives when it is decorated; the ta
   * local takes its paramName from here.
   */
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
  /**
   * One flag per local, read through getLocalIsForward.
   */
  public static final boolean[] localIsForward = new boolean[num_local_attrs];
  static {
  // Each row is sized by its own child's nonterminal, because the head (TemplateArgName) and the
  // tail (TemplateArgNames) have different inherited attribute sets and ids.
  childInheritedAttributes[0] = new Lazy[NTemplateArgName.num_inh_attrs];
  childInheritedAttributes[1] = new Lazy[NTemplateArgNames.num_inh_attrs];
  }
  public static final int[] childInhContextTypeVars = {-1
,-1
};
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];

  
/**
 * Each child field holds either the unevaluated value passed to the constructor or, once read
 * through its getter, the evaluated node that replaced it.
 */
private Object child_h;
private Object child_t;

  
/**
 * Returns the evaluated child. Any index other than 0 or 1 yields null instead of throwing an
 * exception.
 */
@Override
public Object getChild(final int index) {
switch(index) {
case PconsTemplateArgName.i_h: return this.getChild_h();
case PconsTemplateArgName.i_t: return this.getChild_t();
default: return null;
}
}

/**
 * Returns the child exactly as stored, without evaluating it, so callers may receive either a
 * pending value or a node that was evaluated earlier.
 */
@Override
public Object getChildLazy(final int index) {
switch(index) {
case PconsTemplateArgName.i_h: return this.child_h;
case PconsTemplateArgName.i_t: return this.child_t;
default: return null;
}
}

/**
 * No child has a decoration site here, so every index yields null.
 */
public Lazy getChildDecSite(final int index) {
switch(index) {
default: return null;
}
}

/**
 * Util.demand resolves the stored child, and the result is written back into the field, so later
 * calls return the stored node without evaluating it again. The cast fails if the child evaluates
 * to something that is not a TemplateArgName.
 */
public final NTemplateArgName getChild_h() {
final NTemplateArgName forced = (NTemplateArgName) Util.demand(this.child_h);
this.child_h = forced;
return forced;
}

/**
 * Same evaluate-and-cache step as getChild_h, applied to the tail list.
 */
public final NTemplateArgNames getChild_t() {
final NTemplateArgNames forced = (NTemplateArgNames) Util.demand(this.child_t);
this.child_t = forced;
return forced;
}

@Override
public final int getNumberOfChildren() {
return 2;
}


  /**
   * Returns the shared equation for a synthesized attribute id, or null when this production gives
   * no equation for it.
   */
  public Lazy getSynthesized(final int index) {
    return synthesizedAttributes[index];
  }
  
public Lazy[] getLocalInheritedAttributes(final int key) {
    return localInheritedAttributes[key];
  }
  
public Lazy[] getChildInheritedAttributes(final int key) {
    return childInheritedAttributes[key];
  }
  /**
   * Builds a fresh, undecorated copy of this node from the context's undecorated children. The
   * children are passed lazily, so nothing in them is evaluated by this call.
   */
  public Node evalUndecorate(final DecoratedNode context) {
    return new PconsTemplateArgName(context.childUndecoratedLazy(0),  context.childUndecoratedLazy(1));
  }

  /**
   * No forward exists, so evalForward is never expected to run; if it is called anyway it throws
   * an internal error instead of returning a node.
   */
  @Override
public boolean hasForward() {
    return false;
  }
  
  public Node evalForward(final DecoratedNode context) {
    throw new SilverInternalError("Production edu:umn:cs:melt:exts:ableC:templating:abstractsyntax:consTemplateArgName erroneously claimed to forward");
  }

  public Lazy[] getForwardInheritedAttributes() {
    return forwardInheritedAttributes;
  }

  /**
   * Reads a flag from the static table, so the answer is the same for every instance.
   */
  public boolean getLocalIsForward(final int key) {
    return localIsForward[key];
  }
  
  public Lazy getLocal(final int key) {
    return localAttributes[key];
  }
  
  public Lazy getLocalDecSite(final int key) {
    return localDecSites[key];
  }
  
  
public final int getNumberOfLocalAttrs() {
return num_local_attrs;
}

public final String getNameOfLocalAttr(final int index) {
return occurs_local[index];
}

@Override
public String getName() {
return "edu:umn:cs:melt:exts:ableC:templating:abstractsyntax:consTemplateArgName";
}


	/**
	 * Primary constructor. isUniqueInvocation goes to the superclass and both children are stored
	 * exactly as given, so they may be values that are still unevaluated.
	 */
	public PconsTemplateArgName(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_h, final Object c_t) {
		super(isUniqueInvocation);
		
		this.child_h = c_h;
		this.child_t = c_t;
	}
	/**
	 * Convenience overloads: a missing isUniqueInvocation becomes false and a missing origin
	 * becomes null, and all of them end in the primary constructor.
	 */
	public PconsTemplateArgName(final NOriginInfo origin, final Object c_h, final Object c_t) {
		this(origin, false, c_h, c_t);
	}
	public PconsTemplateArgName(final boolean isUniqueInvocation, final Object c_h, final Object c_t) {
		this(null, isUniqueInvocation, c_h, c_t);
	}
	public PconsTemplateArgName(final Object c_h, final Object c_t) {
		this(null, c_h, c_t);
	}

	
	/**
	 * Single shared instance through which the runtime's type information reifies and constructs
	 * this production.
	 */
	public static final RTTIManager.Prodleton<PconsTemplateArgName> prodleton = new Prodleton();
	public static final class Prodleton extends RTTIManager.Prodleton<PconsTemplateArgName> {
		@Override
		public PconsTemplateArgName reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			assert annotationNames.length == annotationASTs.length;
			final TypeRep givenType = new BaseTypeRep("edu:umn:cs:melt:exts:ableC:templating:abstractsyntax:TemplateArgNames");
			if(!TypeRep.unify(resultType, givenType)) {
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production edu:umn:cs:melt:exts:ableC:templating:abstractsyntax:consTemplateArgName AST.");
			}
			if(childASTs.length != 2) {
				throw new SilverError("Production edu:umn:cs:melt:exts:ableC:templating:abstractsyntax:consTemplateArgName expected 2 child(ren), but got " + childASTs.length + ".");
			}
			// The production takes no annotations. Arrays.equals matches on length and order, so
			// any non-empty annotationNames array is rejected.
			final String[] expectedAnnotationNames = new String[] {
};
			if(!Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new SilverError("Production edu:umn:cs:melt:exts:ableC:templating:abstractsyntax:consTemplateArgName expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			}
			final Object c_h;
			Object c_t = null;
			// The head is reified before the tail, so when both children are malformed the error
			// names the head. Each failure is wrapped with the child's name and index, for example
			// "h" at 0 of 2.
			try {
c_h = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:exts:ableC:templating:abstractsyntax:TemplateArgName"), childASTs[0]);
c_t = null;
	} catch (final SilverException e) {
	throw new ChildReifyTraceException("edu:umn:cs:melt:exts:ableC:templating:abstractsyntax:consTemplateArgName", "h", 2 ,0, e);
	}
	try {
c_t = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:exts:ableC:templating:abstractsyntax:TemplateArgNames"), childASTs[1]);

	} catch (final SilverException e) {
	throw new ChildReifyTraceException("edu:umn:cs:melt:exts:ableC:templating:abstractsyntax:consTemplateArgName", "t", 2, 1, e);
	}
			// The two-argument constructor is used, so the reified node carries no origin and
			// isUniqueInvocation is false.
			return new PconsTemplateArgName(c_h, c_t);
		}

		@Override
		public PconsTemplateArgName constructDirect(final Object[] children, final Object[] annos) {
			int counter = 0;
			final Object c_h = children[counter];
			counter = counter + 1;
			final Object c_t = children[counter];
			counter = counter + 1;
			counter = 0;
			return new PconsTemplateArgName(c_h, c_t);
		}

		public String getName() {
			return "edu:umn:cs:melt:exts:ableC:templating:abstractsyntax:consTemplateArgName";
		}

		public RTTIManager.Nonterminalton<NTemplateArgNames> getNonterminalton() {
			return NTemplateArgNames.nonterminalton;
		}

		public String getTypeUnparse() {
			// Signature text used for display: a TemplateArgName head followed by a
			// TemplateArgNames tail, yielding TemplateArgNames.
			return "top::TemplateArgNames ::= h::TemplateArgName t::TemplateArgNames ";
		}
		
		public int getChildCount() {
			return 2;
		}
		
		public int getAnnoCount() {
			return 0;
		}
		
		public String[] getOccursInh() {
			// occurs_inh is not declared in this class, so this resolves to the static field of
			// the same name on the nonterminal superclass.
			return PconsTemplateArgName.occurs_inh;
		}
		
		public String[] getChildTypes() {
			return PconsTemplateArgName.childTypes;
		}
		
		public Lazy[][] getChildInheritedAttributes() {
			return PconsTemplateArgName.childInheritedAttributes;
		}
	}

	public RTTIManager.Prodleton<PconsTemplateArgName> getProdleton() {
		return prodleton;
	}

	/**
	 * Shared factory that builds this production from an argument array.
	 */
	public static final NodeFactory<NTemplateArgNames> factory = new Factory();
	
	public static final class Factory extends NodeFactory<NTemplateArgNames> {
		@Override
		public final NTemplateArgNames invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			return new PconsTemplateArgName(children[0], children[1]);
		}
		
		@Override
		public final AppTypeRep getType() {
			// Curried function type: a two-parameter function applied to the head type, then to
			// the tail type, and finally to the result type TemplateArgNames.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[] {}), new BaseTypeRep("edu:umn:cs:melt:exts:ableC:templating:abstractsyntax:TemplateArgName")), new BaseTypeRep("edu:umn:cs:melt:exts:ableC:templating:abstractsyntax:TemplateArgNames")), new BaseTypeRep("edu:umn:cs:melt:exts:ableC:templating:abstractsyntax:TemplateArgNames"));
		}
		
		@Override
		public final String toString() {
			return "edu:umn:cs:melt:exts:ableC:templating:abstractsyntax:consTemplateArgName";
		}
	}
	
	/**
	 * Returns a new type object on each call, always for the TemplateArgNames nonterminal.
	 */
	public final TypeRep getType() {
		return new BaseTypeRep("edu:umn:cs:melt:exts:ableC:templating:abstractsyntax:TemplateArgNames");
	}
	
	/**
	 * Puts every equation of this production into the static tables. Each block writes one slot
	 * with a Lazy whose eval receives the decorated node as its context, and the order of the
	 * blocks does not affect the results because each equation is evaluated only when it is
	 * demanded.
	 */
	static void initProductionAttributeDefinitions() {
		
{
// Pretty-print list: the head's pp is placed in front of the tail's pps, so the list has one entry
// per name, in source order. Both parts are passed lazily, so neither is printed until it is read.
synthesizedAttributes[Init.silver_langutil_pps__ON__edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_TemplateArgNames] = new Lazy() {
	@Override
	public final Object eval(final DecoratedNode context) {
		final common.OriginContext originCtx = context.originCtx;
		return new common.ConsCell(context.childDecoratedSynthesizedLazy(PconsTemplateArgName.i_h, Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_TemplateArgName), context.childDecoratedSynthesizedLazy(PconsTemplateArgName.i_t, Init.silver_langutil_pps__ON__edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_TemplateArgNames));
	}
};

}
		
{
		
// Turns the name list into a template argument list of the same shape: the head's argrep becomes
// the head of a PconsTemplateArg and the tail's argreps become its rest. For a list of names (a,
// b) this gives cons(argrep a, argreps of (b)).
synthesizedAttributes[Init.edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_argreps__ON__edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_TemplateArgNames] = new Lazy() {
	@Override
	public final Object eval(final DecoratedNode context) {
		final common.OriginContext originCtx = context.originCtx;
		return new PconsTemplateArg(false, context.childDecoratedSynthesizedLazy(PconsTemplateArgName.i_h, Init.edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_argrep__ON__edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_TemplateArgName), context.childDecoratedSynthesizedLazy(PconsTemplateArgName.i_t, Init.edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_argreps__ON__edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_TemplateArgNames));
	}
};

}
		{
  // Number of names: one plus the tail's count. The tail's value is read strictly rather than
  // lazily, so evaluating the count walks the whole list; for names (a, b, c) it is 1 + 1 + 1 +
  // the count of the empty end.
  synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_count__ON__edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_TemplateArgNames] = new Lazy() {
  @Override
  public final Object eval(final DecoratedNode context) {
    final common.OriginContext originCtx = context.originCtx;
    return 1 + ((Integer) context.childDecorated(PconsTemplateArgName.i_t).synthesized(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_count__ON__edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_TemplateArgNames)).intValue();
  }
};
}

		{
  // Combines, through Pchoice, this argument's substitution with the substitutions from the rest
  // of the list. The first part is deferred, so paramNames is not inspected until the choice is
  // evaluated, and when no parameter names are left it becomes Pfail.
  synthesizedAttributes[Init.edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_substDefs__ON__edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_TemplateArgNames] = new Lazy() {
  @Override
  public final Object eval(final DecoratedNode context) {
    final common.OriginContext originCtx = context.originCtx;
    return new silver.rewrite.Pchoice(false, new Thunk(new Thunk.Evaluable() {
      @Override
      public final Object eval() {
        // This argument only contributes a substitution while parameter names remain.
        return !Pnull.invoke(new OriginContext(context.getNode(), null), context.contextInheritedLazy(Init.edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_paramNames__ON__edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_TemplateArgNames)).booleanValue()
            ? context.localDecorated(Init.edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_Instantiation_sv_309_2_ta__ON__edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_consTemplateArgName).synthesized(Init.edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_substDefs__ON__edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_TemplateArg)
            : new Pfail(false);
      }
    }), context.childDecoratedSynthesizedLazy(PconsTemplateArgName.i_t, Init.edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_substDefs__ON__edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_TemplateArgNames));
  }
};
}

		{
  // Copies the list: the head is kept undecorated and the tail is replaced by the tail's own
  // appendedTemplateArgNamesRes. The result therefore keeps every name in order and ends with
  // whatever the tail's attribute yields.
  synthesizedAttributes[Init.edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_appendedTemplateArgNamesRes__ON__edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_TemplateArgNames] = new Lazy() {
  @Override
  public final Object eval(final DecoratedNode context) {
    final common.OriginContext originCtx = context.originCtx;
    return new PconsTemplateArgName(false, common.Thunk.transformUndecorate(context.childDecoratedLazy(PconsTemplateArgName.i_h)), context.childDecoratedSynthesizedLazy(PconsTemplateArgName.i_t, Init.edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_appendedTemplateArgNamesRes__ON__edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_TemplateArgNames));
  }
};
}

		{
// Local ta: the head's argrep as a TemplateArg. It is decorated as a local so it can receive its
// own paramName, and both substDefs and the tail's substEnv read its substDefs.
localAttributes[Init.edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_Instantiation_sv_309_2_ta__ON__edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_consTemplateArgName] = new Lazy() {
	@Override
	public final Object eval(final DecoratedNode context) {
		final common.OriginContext originCtx = context.originCtx;
		return context.childDecorated(PconsTemplateArgName.i_h).synthesized(Init.edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_argrep__ON__edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_TemplateArgName);
	}
};

}		
{
  // The head sees the parent's environment unchanged.
  childInheritedAttributes[0][Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_TemplateArgName] = new Lazy() {
  @Override
  public final Object eval(final DecoratedNode context) {
    final common.OriginContext originCtx = context.originCtx;
    return context.inherited(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_TemplateArgNames);
  }
};
}

		{
  // The tail's environment is the head's environment with the head's defs added through PaddEnv,
  // so definitions flow left to right. For names (a, b), b sees addEnv(defs of a, env of a), where
  // env of a is the parent's env.
  childInheritedAttributes[1][Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_TemplateArgNames] = new Lazy() {
  @Override
  public final Object eval(final DecoratedNode context) {
    final common.OriginContext originCtx = context.originCtx;
    return PaddEnv.invoke(new OriginContext(context.getNode(), null), context.childDecoratedSynthesizedLazy(PconsTemplateArgName.i_h, Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_defs__ON__edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_TemplateArgName), new Thunk(new Thunk.Evaluable() {
      @Override
      public final Object eval() {
        return context.childDecorated(PconsTemplateArgName.i_h).inherited(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_TemplateArgName);
      }
    }));
  }
};
}

		{
  // The head receives the parent's substitution environment unchanged.
  childInheritedAttributes[0][Init.edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_substEnv__ON__edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_TemplateArgName] = new Lazy() {
  @Override
  public final Object eval(final DecoratedNode context) {
    final common.OriginContext originCtx = context.originCtx;
    return context.inherited(Init.edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_substEnv__ON__edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_TemplateArgNames);
  }
};
}

		{
  // The tail's substitution environment combines, through Pchoice, the ta local's substDefs with
  // the substitution environment the head received. Each later argument therefore also sees the
  // substitutions of the arguments before it; both parts are deferred until the choice is
  // evaluated.
  childInheritedAttributes[1][Init.edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_substEnv__ON__edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_TemplateArgNames] = new Lazy() {
  @Override
  public final Object eval(final DecoratedNode context) {
    final common.OriginContext originCtx = context.originCtx;
    return new silver.rewrite.Pchoice(false, new Thunk(new Thunk.Evaluable() {
      @Override
      public final Object eval() {
        return context.localDecorated(Init.edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_Instantiation_sv_309_2_ta__ON__edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_consTemplateArgName).synthesized(Init.edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_substDefs__ON__edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_TemplateArg);
      }
    }), new Thunk(new Thunk.Evaluable() {
      @Override
      public final Object eval() {
        return context.childDecorated(PconsTemplateArgName.i_h).inherited(Init.edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_substEnv__ON__edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_TemplateArgName);
      }
    }));
  }
};
}

		{
// The local template arg takes the first of the remaining parameter names.
localInheritedAttributes[Init.edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_Instantiation_sv_309_2_ta__ON__edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_consTemplateArgName][Init.edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_paramName__ON__edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_TemplateArg] = new Lazy() {
	// Works out ta's paramName by matching on the parent's paramNames: a non-empty list gives its
	// first string and an empty list raises an error.
	@Override
	public final Object eval(final DecoratedNode context) {
		final common.OriginContext originCtx = context.originCtx;
		return new common.Thunk(new common.Thunk.Evaluable() {
			@Override
			public final common.StringCatter eval() {
				final common.Thunk<common.ConsCell> matchExpr = new common.Thunk(new common.Thunk.Evaluable() {
					@Override
					public final common.ConsCell eval() {
						return ((common.ConsCell) context.inherited(Init.edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_paramNames__ON__edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_TemplateArgNames));
					}
				});
				return (common.StringCatter) new common.Thunk(new common.Thunk.Evaluable() {
					@Override
					public final common.StringCatter eval() {
						final common.Thunk<common.StringCatter> matchFail = new common.Thunk(new common.Thunk.Evaluable() {
							@Override
							public final common.StringCatter eval() {
								return ((common.StringCatter) Util.uncheckedCast(silver.core.Perror.invoke(new OriginContext(context.getNode(), null), new common.StringCatter ("Error: pattern match failed at edu:umn:cs:melt:exts:ableC:templating:abstractsyntax Instantiation.sv:316:4\n"))));
							}
						});
						// The match examines the list once, with no forwarding to follow: first
						// the cons case, then the nil case, and matchFail only if neither applies.
						return (common.StringCatter) new common.PatternLazy<common.ConsCell, common.StringCatter>() {
							@Override
							public final common.StringCatter eval(final common.DecoratedNode context, final common.ConsCell scrutineeIter) {
								common.ConsCell scrutinee = scrutineeIter;
								// Cons case: the result is the head string. The tail is not needed
								// for this attribute.
								if(!scrutineeIter.nil()) {
									final common.Thunk<common.StringCatter> scrutineeH = new common.Thunk(new common.Thunk.Evaluable() {
										@Override
										public final common.StringCatter eval() {
											return ((common.StringCatter) scrutinee.head());
										}
									});
									new common.Thunk(new common.Thunk.Evaluable() {
										@Override
										public final common.ConsCell eval() {
											return scrutinee.tail();
										}
									});
									return (common.StringCatter) new common.Thunk(new common.Thunk.Evaluable() {
										@Override
										public final common.StringCatter eval() {
											final common.Thunk<common.StringCatter> innerMatchFail = new common.Thunk(new common.Thunk.Evaluable() {
												@Override
												public final common.StringCatter eval() {
													return ((common.StringCatter) matchFail.eval());
												}
											});
											return (common.StringCatter) new common.Thunk(new common.Thunk.Evaluable() {
												@Override
												public final common.StringCatter eval() {
													common.Thunk<common.StringCatter> h = new common.Thunk(new common.Thunk.Evaluable() {
														@Override
														public final common.StringCatter eval() {
															return ((common.StringCatter) scrutineeH.eval());
														}
													});
													return (common.StringCatter) h.eval();
												}
											}).eval();
										}
									}).eval();
								}
								if(scrutinee.nil()) {
									// An empty paramNames list calls silver.core's error with
									// "empty paramNames". This means a list with more argument
									// names than parameter names fails as soon as the paramName of
									// an extra argument is demanded; for example, parameters ["T"]
									// with names (a, b) fail for b.
									return ((common.StringCatter) Util.uncheckedCast(silver.core.Perror.invoke(new OriginContext(context.getNode(), null), new common.StringCatter ("empty paramNames"))));
								}
								return ((common.StringCatter) matchFail.eval());
							}
						}.eval(context, ((common.ConsCell) matchExpr.eval()));
					}
				}).eval();
			}
		}).eval();
	}
};
}

{
  // The tail receives paramNames without its first entry, keeping position n of the names aligned
  // with position n of the parameters. For example, ["T", "U"] gives the tail ["U"].
  childInheritedAttributes[1][Init.edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_paramNames__ON__edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_TemplateArgNames] = new Lazy() {
  @Override
  public final Object eval(final DecoratedNode context) {
    final common.OriginContext originCtx = context.originCtx;
    return new common.Thunk(new common.Thunk.Evaluable() {
      @Override
      public final common.ConsCell eval() {
        final common.Thunk<common.ConsCell> matchExpr = new common.Thunk(new common.Thunk.Evaluable() {
          @Override
          public final common.ConsCell eval() {
            return ((common.ConsCell) context.inherited(Init.edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_paramNames__ON__edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_TemplateArgNames));
          }
        });
        return (common.ConsCell) new common.Thunk(new common.Thunk.Evaluable() {
          @Override
          public final common.ConsCell eval() {
            final common.Thunk<common.ConsCell> matchFail = new common.Thunk(new common.Thunk.Evaluable() {
              @Override
              public final common.ConsCell eval() {
                return ((common.ConsCell) Util.uncheckedCast(silver.core.Perror.invoke(new OriginContext(context.getNode(), null), new common.StringCatter ("Error: pattern match failed at edu:umn:cs:melt:exts:ableC:templating:abstractsyntax Instantiation.sv:321:4\n"))));
              }
            });
            // Same cons and nil match as for paramName, except that the result here is the
            // remaining list rather than its head.
            return (common.ConsCell) new common.PatternLazy<common.ConsCell, common.ConsCell>() {
              @Override
              public final common.ConsCell eval(final common.DecoratedNode context, final common.ConsCell scrutineeIter) {
                common.ConsCell scrutinee = scrutineeIter;
                if(!scrutineeIter.nil()) {
                  new common.Thunk(new common.Thunk.Evaluable() {
                    @Override
                    public final common.StringCatter eval() {
                      return ((common.StringCatter) scrutinee.head());
                    }
                  });
                  final common.Thunk<common.ConsCell> scrutineeT = new common.Thunk(new common.Thunk.Evaluable() {
                    @Override
                    public final common.ConsCell eval() {
                      return scrutinee.tail();
                    }
                  });
                  return (common.ConsCell) new common.Thunk(new common.Thunk.Evaluable() {
                    @Override
                    public final common.ConsCell eval() {
                      final common.Thunk<common.ConsCell> innerMatchFail = new common.Thunk(new common.Thunk.Evaluable() {
                        @Override
                        public final common.ConsCell eval() {
                          return ((common.ConsCell) matchFail.eval());
                        }
                      });
                      return (common.ConsCell) new common.Thunk(new common.Thunk.Evaluable() {
                        @Override
                        public final common.ConsCell eval() {
                          common.Thunk<common.ConsCell> t = new common.Thunk(new common.Thunk.Evaluable() {
                            @Override
                            public final common.ConsCell eval() {
                              return ((common.ConsCell) scrutineeT.eval());
                            }
                          });
                          return (common.ConsCell) t.eval();
                        }
                      }).eval();
                    }
                  }).eval();
                }
                if(scrutinee.nil()) {
                  // Unlike paramName, an empty list does not raise an error here: the tail simply
                  // gets an empty list, and any failure happens only where a paramName is actually
                  // read.
                  return common.ConsCell.nil;
                }
                return ((common.ConsCell) matchFail.eval());
              }
            }.eval(context, ((common.ConsCell) matchExpr.eval()));
          }
        }).eval();
      }
    }).eval();
  }
};
}

		{
  // The head's paramKind is the first entry of the parent's paramKinds, which already holds Maybe
  // values. When the list is empty the head gets Pnothing, so extra names get no kind instead of
  // an error.
  childInheritedAttributes[0][Init.edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_paramKind__ON__edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_TemplateArgName] = new Lazy() {
  @Override
  public final Object eval(final DecoratedNode context) {
    final common.OriginContext originCtx = context.originCtx;
    return new common.Thunk(new common.Thunk.Evaluable() {
      @Override
      public final silver.core.NMaybe eval() {
        final common.Thunk<common.ConsCell> matchExpr = new common.Thunk(new common.Thunk.Evaluable() {
          @Override
          public final common.ConsCell eval() {
            return ((common.ConsCell) context.inherited(Init.edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_paramKinds__ON__edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_TemplateArgNames));
          }
        });
        return (silver.core.NMaybe) new common.Thunk(new common.Thunk.Evaluable() {
          @Override
          public final silver.core.NMaybe eval() {
            final common.Thunk<silver.core.NMaybe> matchFail = new common.Thunk(new common.Thunk.Evaluable() {
              @Override
              public final silver.core.NMaybe eval() {
                return ((silver.core.NMaybe) Util.uncheckedCast(silver.core.Perror.invoke(new OriginContext(context.getNode(), null), new common.StringCatter ("Error: pattern match failed at edu:umn:cs:melt:exts:ableC:templating:abstractsyntax Instantiation.sv:326:4\n"))));
              }
            });
            // Match on the paramKinds list: a cons takes the head Maybe and a nil takes nothing.
            // matchFail is used only if the list is neither.
            return (silver.core.NMaybe) new common.PatternLazy<common.ConsCell, silver.core.NMaybe>() {
              @Override
              public final silver.core.NMaybe eval(final common.DecoratedNode context, final common.ConsCell scrutineeIter) {
                common.ConsCell scrutinee = scrutineeIter;
                if(!scrutineeIter.nil()) {
                  final common.Thunk<silver.core.NMaybe> scrutineeH = new common.Thunk(new common.Thunk.Evaluable() {
                    @Override
                    public final silver.core.NMaybe eval() {
                      return ((silver.core.NMaybe) scrutinee.head());
                    }
                  });
                  new common.Thunk(new common.Thunk.Evaluable() {
                    @Override
                    public final common.ConsCell eval() {
                      return scrutinee.tail();
                    }
                  });
                  return (silver.core.NMaybe) new common.Thunk(new common.Thunk.Evaluable() {
                    @Override
                    public final silver.core.NMaybe eval() {
                      final common.Thunk<silver.core.NMaybe> innerMatchFail = new common.Thunk(new common.Thunk.Evaluable() {
                        @Override
                        public final silver.core.NMaybe eval() {
                          return ((silver.core.NMaybe) matchFail.eval());
                        }
                      });
                      return (silver.core.NMaybe) new common.Thunk(new common.Thunk.Evaluable() {
                        @Override
                        public final silver.core.NMaybe eval() {
                          common.Thunk<silver.core.NMaybe> h = new common.Thunk(new common.Thunk.Evaluable() {
                            @Override
                            public final silver.core.NMaybe eval() {
                              return ((silver.core.NMaybe) scrutineeH.eval());
                            }
                          });
                          return (silver.core.NMaybe) h.eval();
                        }
                      }).eval();
                    }
                  }).eval();
                }
                if(scrutinee.nil()) {
                  return (silver.core.NMaybe) new Pnothing(false);
                }
                return ((silver.core.NMaybe) matchFail.eval());
              }
            }.eval(context, ((common.ConsCell) matchExpr.eval()));
          }
        }).eval();
      }
    }).eval();
  }
};
}

{
  // The tail receives paramKinds without its first entry, so kinds stay aligned with names one
  // position at a time, just as paramNames does.
  childInheritedAttributes[1][Init.edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_paramKinds__ON__edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_TemplateArgNames] = new Lazy() {
  @Override
  public final Object eval(final DecoratedNode context) {
    final common.OriginContext originCtx = context.originCtx;
    return new common.Thunk(new common.Thunk.Evaluable() {
      @Override
      public final common.ConsCell eval() {
        final common.Thunk<common.ConsCell> matchExpr = new common.Thunk(new common.Thunk.Evaluable() {
          @Override
          public final common.ConsCell eval() {
            return ((common.ConsCell) context.inherited(Init.edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_paramKinds__ON__edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_TemplateArgNames));
          }
        });
        return (common.ConsCell) new common.Thunk(new common.Thunk.Evaluable() {
          @Override
          public final common.ConsCell eval() {
            final common.Thunk<common.ConsCell> matchFail = new common.Thunk(new common.Thunk.Evaluable() {
              @Override
              public final common.ConsCell eval() {
                return ((common.ConsCell) Util.uncheckedCast(silver.core.Perror.invoke(new OriginContext(context.getNode(), null), new common.StringCatter ("Error: pattern match failed at edu:umn:cs:melt:exts:ableC:templating:abstractsyntax Instantiation.sv:331:4\n"))));
              }
            });
            return (common.ConsCell) new common.PatternLazy<common.ConsCell, common.ConsCell>() {
              @Override
              public final common.ConsCell eval(final common.DecoratedNode context, final common.ConsCell scrutineeIter) {
                common.ConsCell scrutinee = scrutineeIter;
                if(!scrutineeIter.nil()) {
                  new common.Thunk(new common.Thunk.Evaluable() {
                    @Override
                    public final silver.core.NMaybe eval() {
                      return ((silver.core.NMaybe) scrutinee.head());
                    }
                  });
                  final common.Thunk<common.ConsCell> scrutineeT = new common.Thunk(new common.Thunk.Evaluable() {
                    @Override
                    public final common.ConsCell eval() {
                      return scrutinee.tail();
                    }
                  });
                  return (common.ConsCell) new common.Thunk(new common.Thunk.Evaluable() {
                    @Override
                    public final common.ConsCell eval() {
                      final common.Thunk<common.ConsCell> innerMatchFail = new common.Thunk(new common.Thunk.Evaluable() {
                        @Override
                        public final common.ConsCell eval() {
                          return ((common.ConsCell) matchFail.eval());
                        }
                      });
                      return (common.ConsCell) new common.Thunk(new common.Thunk.Evaluable() {
                        @Override
                        public final common.ConsCell eval() {
                          common.Thunk<common.ConsCell> t = new common.Thunk(new common.Thunk.Evaluable() {
                            @Override
                            public final common.ConsCell eval() {
                              return ((common.ConsCell) scrutineeT.eval());
                            }
                          });
                          return (common.ConsCell) t.eval();
                        }
                      }).eval();
                    }
                  }).eval();
                }
                if(scrutinee.nil()) {
                  // An empty kind list passes on as an empty list, and every later name in turn
                  // takes Pnothing.
                  return common.ConsCell.nil;
                }
                return ((common.ConsCell) matchFail.eval());
              }
            }.eval(context, ((common.ConsCell) matchExpr.eval()));
          }
        }).eval();
      }
    }).eval();
  }
};
}

		{
  // The head's argument is the first entry of the parent's arguments list. The list is decorated
  // here with this context and no inherited attributes so its shape can be matched. If arguments
  // run out, the head gets a PerrorTemplateArg rather than an exception.
  childInheritedAttributes[0][Init.edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_argument__ON__edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_TemplateArgName] = new Lazy() {
  @Override
  public final Object eval(final DecoratedNode context) {
    final common.OriginContext originCtx = context.originCtx;
    return new common.Thunk(new common.Thunk.Evaluable() {
      @Override
      public final NTemplateArg eval() {
        final common.Thunk<NTemplateArgs> matchExpr = new common.Thunk(new common.Thunk.Evaluable() {
          @Override
          public final NTemplateArgs eval() {
            return ((NTemplateArgs) context.inherited(Init.edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_arguments__ON__edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_TemplateArgNames));
          }
        });
        return (NTemplateArg) new common.Thunk(new common.Thunk.Evaluable() {
          @Override
          public final NTemplateArg eval() {
            final common.Thunk<NTemplateArg> matchFail = new common.Thunk(new common.Thunk.Evaluable() {
              @Override
              public final NTemplateArg eval() {
                return ((NTemplateArg) Util.uncheckedCast(silver.core.Perror.invoke(new OriginContext(context.getNode(), null), new common.StringCatter ("Error: pattern match failed at edu:umn:cs:melt:exts:ableC:templating:abstractsyntax Instantiation.sv:336:4\n"))));
              }
            });
            return (NTemplateArg) new common.PatternLazy<common.DecoratedNode, NTemplateArg>() {
              @Override
              public final NTemplateArg eval(final common.DecoratedNode context, common.DecoratedNode scrutineeIter) {
                // The loop examines the current tree and, when it is neither a cons nor a nil,
                // moves to that tree's forward and tries again. It stops with matchFail once a
                // tree has no forward.
                while (true) {
                  final common.DecoratedNode scrutinee = scrutineeIter;
                  Node scrutineeNode = scrutinee.getNode();
                  if(scrutineeNode instanceof PconsTemplateArg) {
                    final common.Thunk<common.DecoratedNode> scrutineeH = new common.Thunk(new common.Thunk.Evaluable() {
                      @Override
                      public final common.DecoratedNode eval() {
                        return (common.DecoratedNode) scrutinee.childDecorated(0);
                      }
                    });
                    new common.Thunk(new common.Thunk.Evaluable() {
                      @Override
                      public final common.DecoratedNode eval() {
                        return (common.DecoratedNode) scrutinee.childDecorated(1);
                      }
                    });
                    return (NTemplateArg) new common.Thunk(new common.Thunk.Evaluable() {
                      @Override
                      public final NTemplateArg eval() {
                        final common.Thunk<NTemplateArg> innerMatchFail = new common.Thunk(new common.Thunk.Evaluable() {
                          @Override
                          public final NTemplateArg eval() {
                            return ((NTemplateArg) matchFail.eval());
                          }
                        });
                        return (NTemplateArg) new common.Thunk(new common.Thunk.Evaluable() {
                          @Override
                          public final NTemplateArg eval() {
                            new common.Thunk(new common.Thunk.Evaluable() {
                              @Override
                              public final NTemplateArg eval() {
                                return ((NTemplateArg) innerMatchFail.eval());
                              }
                            });
                            return (NTemplateArg) new common.Thunk(new common.Thunk.Evaluable() {
                              @Override
                              public final NTemplateArg eval() {
                                common.Thunk<common.DecoratedNode> h = new common.Thunk(new common.Thunk.Evaluable() {
                                  @Override
                                  public final common.DecoratedNode eval() {
                                    return ((common.DecoratedNode) scrutineeH.eval());
                                  }
                                });
                                // Cons case: the head is taken from child 0 of the matched node,
                                // in its undecorated form, and is returned as the head argument.
                                return ((NTemplateArg) h.eval().undecorate());
                              }
                            }).eval();
                          }
                        }).eval();
                      }
                    }).eval();
                  }
                  if(scrutineeNode instanceof PnilTemplateArg) {
                    // Arguments exhausted. For example, names (x, y, z) with arguments (int,
                    // float) give x int, y float and z a PerrorTemplateArg.
                    return (NTemplateArg) (new PerrorTemplateArg(false));
                  }
                  if(!scrutineeIter.getNode().hasForward()) {
                    return ((NTemplateArg) matchFail.eval());
                  }
                  // Moves to the forwarded tree, so an arguments list built by a production that
                  // forwards is still matched by its cons or nil shape.
                  scrutineeIter = scrutineeIter.forward();
                }
              }
            }.eval(context, ((NTemplateArgs) matchExpr.eval()).decorate(context, (Lazy[]) null));
          }
        }).eval();
      }
    }).eval();
  }
};
}

{
  // The tail's arguments are the parent's list without its first entry, found through the same
  // forward-following match that the head uses.
  childInheritedAttributes[1][Init.edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_arguments__ON__edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_TemplateArgNames] = new Lazy() {
  @Override
  public final Object eval(final DecoratedNode context) {
    final common.OriginContext originCtx = context.originCtx;
    return new common.Thunk(new common.Thunk.Evaluable() {
      @Override
      public final NTemplateArgs eval() {
        final common.Thunk<NTemplateArgs> matchExpr = new common.Thunk(new common.Thunk.Evaluable() {
          @Override
          public final NTemplateArgs eval() {
            return ((NTemplateArgs) context.inherited(Init.edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_arguments__ON__edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_TemplateArgNames));
          }
        });
        return (NTemplateArgs) new common.Thunk(new common.Thunk.Evaluable() {
          @Override
          public final NTemplateArgs eval() {
            final common.Thunk<NTemplateArgs> matchFail = new common.Thunk(new common.Thunk.Evaluable() {
              @Override
              public final NTemplateArgs eval() {
                return ((NTemplateArgs) Util.uncheckedCast(silver.core.Perror.invoke(new OriginContext(context.getNode(), null), new common.StringCatter ("Error: pattern match failed at edu:umn:cs:melt:exts:ableC:templating:abstractsyntax Instantiation.sv:341:4\n"))));
              }
            });
            return (NTemplateArgs) new common.PatternLazy<common.DecoratedNode, NTemplateArgs>() {
              @Override
              public final NTemplateArgs eval(final common.DecoratedNode context, common.DecoratedNode scrutineeIter) {
                while (true) {
                  final common.DecoratedNode scrutinee = scrutineeIter;
                  Node scrutineeNode = scrutinee.getNode();
                  if(scrutineeNode instanceof PconsTemplateArg) {
                    new common.Thunk(new common.Thunk.Evaluable() {
                      @Override
                      public final common.DecoratedNode eval() {
                        return (common.DecoratedNode) scrutinee.childDecorated(0);
                      }
                    });
                    final common.Thunk<common.DecoratedNode> scrutineeT = new common.Thunk(new common.Thunk.Evaluable() {
                      @Override
                      public final common.DecoratedNode eval() {
                        return (common.DecoratedNode) scrutinee.childDecorated(1);
                      }
                    });
                    return (NTemplateArgs) new common.Thunk(new common.Thunk.Evaluable() {
                      @Override
                      public final NTemplateArgs eval() {
                        final common.Thunk<NTemplateArgs> innerMatchFail = new common.Thunk(new common.Thunk.Evaluable() {
                          @Override
                          public final NTemplateArgs eval() {
                            return ((NTemplateArgs) matchFail.eval());
                          }
                        });
                        return (NTemplateArgs) new common.Thunk(new common.Thunk.Evaluable() {
                          @Override
                          public final NTemplateArgs eval() {
                            new common.Thunk(new common.Thunk.Evaluable() {
                              @Override
                              public final NTemplateArgs eval() {
                                return ((NTemplateArgs) innerMatchFail.eval());
                              }
                            });
                            return (NTemplateArgs) new common.Thunk(new common.Thunk.Evaluable() {
                              @Override
                              public final NTemplateArgs eval() {
                                common.Thunk<common.DecoratedNode> t = new common.Thunk(new common.Thunk.Evaluable() {
                                  @Override
                                  public final common.DecoratedNode eval() {
                                    return ((common.DecoratedNode) scrutineeT.eval());
                                  }
                                });
                                // Cons case: child 1, undecorated, is passed on as the tail's
                                // arguments list.
                                return ((NTemplateArgs) t.eval().undecorate());
                              }
                            }).eval();
                          }
                        }).eval();
                      }
                    }).eval();
                  }
                  if(scrutineeNode instanceof PnilTemplateArg) {
                    // When arguments are exhausted, the tail gets a new empty list rather than an
                    // error. Every later name then falls into the PerrorTemplateArg case above.
                    return (NTemplateArgs) (new PnilTemplateArg(false));
                  }
                  if(!scrutineeIter.getNode().hasForward()) {
                    // Neither a cons nor a nil, and no forward left to follow: the match fails
                    // with the pattern-match error built in matchFail.
                    return ((NTemplateArgs) matchFail.eval());
                  }
                  scrutineeIter = scrutineeIter.forward();
                }
              }
            }.eval(context, ((NTemplateArgs) matchExpr.eval()).decorate(context, (Lazy[]) null));
          }
        }).eval();
      }
    }).eval();
  }
};
}

	}


}
