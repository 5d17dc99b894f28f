/*
 * Wraps one decorated numeric-constant child as a template argument and answers attribute queries
 * about it. The child arrives unevaluated and is forced and cached on first access. All attribute
 * behaviour sits in static Lazy tables shared by every instance;
 * initProductionAttributeDefinitions must fill them before any attribute is read. Pretty-printing
 * and mangled names come from the child. The substitution strategy rewrites any reference whose
 * name equals this argument's inherited paramName into a real constant built from the child. The
 * Prodleton rebuilds the node from a reflected AST with checks, and the Factory builds it from a
 * plain children array.
 */
package edu.alvetec.cs.melt.exts.ableC.templating.abstractsyntax;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.DecoratedNode;
import common.DecoratedTypeRep;
import common.FunctionTypeRep;
import common.Lazy;
import common.Node;
import common.NodeFactory;
import common.OriginContext;
import common.RTTIManager;
import common.Reflection;
import common.StringCatter;
import common.Thunk;
import common.TypeRep;
import common.Util;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;
import common.exceptions.SilverInternalError;

import edu.alvetec.cs.melt.ableC.abstractsyntax.host.NNumericConstant;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PrealConstant;

import java.util.Arrays;

import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.core.Pnew;
import silver.rewrite.PanyASTExpr;
import silver.rewrite.PapplyASTExpr;
import silver.rewrite.Pchoice;
import silver.rewrite.PconsASTExpr;
import silver.rewrite.PconsASTPattern;
import silver.rewrite.PconsNamedASTExpr;
import silver.rewrite.PconsNamedASTPattern;
import silver.rewrite.PeqeqASTExpr;
import silver.rewrite.PnamedASTExpr;
import silver.rewrite.PnamedASTPattern;
import silver.rewrite.PnilASTExpr;
import silver.rewrite.PnilASTPattern;
import silver.rewrite.PnilNamedASTExpr;
import silver.rewrite.PnilNamedASTPattern;
import silver.rewrite.PprodCallASTExpr;
import silver.rewrite.PprodCallASTPattern;
import silver.rewrite.Prequire;
import silver.rewrite.PrewriteRule;
import silver.rewrite.Psequence;
import silver.rewrite.PvarASTExpr;
import silver.rewrite.PvarASTPattern;

public final class PrealConstTemplateArg extends NTemplateArg {

	/**
	 * Index of the single child, used by the attribute equations through childAsIs and
	 * childAsIsLazy.
	 */
	public static final int i_c = 0;
	public static final String[] childTypes = {
		null
	};

	/**
	 * Local-attribute count comes from Init, and it sizes the five per-local tables below.
	 */
	public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_realConstTemplateArg;
	public static final String[] occurs_local = new String [num_local_attrs];
	/**
	 * Shared by all instances and indexed by the Init attribute constants; a slot left null means
	 * this production defines no equation for that attribute.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[NTemplateArg.num_syn_attrs];
	public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];

	public static final boolean[] localIsForward = new boolean[num_local_attrs];

	/**
	 * The single -1 entry matches the single child.
	 */
	public static final int[] childInhContextTypeVars = new int[] {-1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	/**
	 * Holds either the unevaluated value passed in or, once getChild_c has run, the decorated node
	 * it produced.
	 */
	private Object child_c;

	/**
	 * The child is stored as given without being evaluated; only isUniqueInvocation reaches the
	 * superclass.
	 */
	public PrealConstTemplateArg(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_c) {
		super(isUniqueInvocation);
		child_c = c_c;
	}
	public PrealConstTemplateArg(final NOriginInfo origin, final Object c_c) {
		this(origin, false, c_c);
	}
	public PrealConstTemplateArg(final boolean isUniqueInvocation, final Object c_c) {
		this(null, isUniqueInvocation, c_c);
	}
	public PrealConstTemplateArg(final Object c_c) {
		this(null, c_c);
	}

	/**
	 * Util.demand forces the stored value, and the result is written back to child_c so later
	 * calls skip the forcing step.
	 */
	public final DecoratedNode getChild_c() {
		Object result = Util.demand(child_c);
		try { child_c = (DecoratedNode) result; } catch (ClassCastException e) { }
		return (DecoratedNode) result;
	}
	/**
	 * Index 0 forces the child; every other index yields null.
	 */
	@Override
	public Object getChild(final int index) {
		switch(index) {
		case 0: return getChild_c();
		default: return null;
		}
	}
	/**
	 * Returns the child without forcing it, so callers can pass it on and keep it lazy.
	 */
	@Override
	public Object getChildLazy(final int index) {
		switch(index) {
		case 0: return child_c;
		default: return null;
		}
	}
	/**
	 * No child has a decoration site, so every index yields null.
	 */
	@Override
	public Lazy getChildDecSite(final int index) {
		switch(index) {
		default: return null;
		}
	}


	@Override
	public final int getNumberOfChildren() {
		return 1;
	}

	/**
	 * Reads the shared table, so the result is only meaningful after
	 * initProductionAttributeDefinitions has run.
	 */
	@Override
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
	 * The node is returned unchanged.
	 */
	@Override
	public Node evalUndecorate(final DecoratedNode context) {
		return this;
	}
	// Block false attempts to access thunk forward.
	@Override
	public boolean hasForward() {
		return false;
	}
	@Override
	// Avoids confusing `forward` error.
	public Node evalForward(final DecoratedNode context) {
		throw new SilverInternalError("Production edu:umn:cs:melt:exts:ableC:templating:abstractsyntax:realConstTemplateArg erroneously claimed to forward");
	}

	@Override
	public Lazy[] getForwardInheritedAttributes() {
		return forwardInheritedAttributes;
	}

	/**
	 * Indexed by local-attribute key; the shared tables are sized by num_local_attrs.
	 */
	public boolean getLocalIsForward(final int key) {
		return localIsForward[key];
	}
	@Override
	public Lazy getLocal(final int key) {
		return localAttributes[key];
	}
	@Override
	public Lazy getLocalDecSite(final int key) {
		return localDecSites[key];
	}

	@Override
	public final int getNumberOfLocalAttrs() {
		return num_local_attrs;
	}
	@Override
	public final String getNameOfLocalAttr(final int index) {
		return occurs_local[index];
	}

	@Override
	public String getName() {
		return "edu:umn:cs:melt:exts:ableC:templating:abstractsyntax:realConstTemplateArg";
	}

	@Override
	public final TypeRep getType() {
		return new BaseTypeRep("edu:umn:cs:melt:exts:ableC:templating:abstractsyntax:TemplateArg");
	}

	/**
	 * Fills the shared synthesized-attribute table once per production. Each equation reads its
	 * child through the decorated context it is handed, never from a field of this node.
	 */
	static void initProductionAttributeDefinitions() {
		// Builds a new node over the same child without forcing it.
		synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_canonicalType__ON__edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_TemplateArg] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return new PrealConstTemplateArg(false, context.childAsIsLazy(i_c));
			}
		};
		// The pretty-print is the child's own pp, read from the decorated child.
		synthesizedAttributes[Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_TemplateArg] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return ((common.DecoratedNode) context.childAsIs(i_c)).synthesized(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_NumericConstant);
			}
		};
		// The mangled name is taken from the child unchanged, so two arguments whose constants
		// mangle alike mangle alike here too.
		synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_mangledName__ON__edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_TemplateArg] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return ((common.DecoratedNode) context.childAsIs(i_c)).synthesized(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_mangledName__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_NumericConstant);
			}
		};
		// Pnew is applied to the child inside a thunk, so the undecorated copy is built only when
		// the real constant's value is demanded. Both constructed nodes get Init.global_builtin as
		// their final argument.
		synthesizedAttributes[Init.edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_argName__ON__edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_TemplateArg] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return new PvalueTemplateArgName(false, new PrealConstant(false, new Thunk(new Thunk.Evaluable<Object>() {
					@Override
					public final Object eval() {
						return Util.uncheckedCast(Pnew.invoke(new OriginContext(context.getNode(), null), context.childAsIsLazy(i_c)));
					}
				}), Init.global_builtin), Init.global_builtin);
			}
		};
		// A numeric constant never carries an error type, so the answer is the constant false.
		synthesizedAttributes[Init.edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_containsErrorType__ON__edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_TemplateArg] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return false;
			}
		};
		// Builds a choice of two sequences; choice tries the first and falls back to the second.
		// Each sequence first requires a pattern match plus a name test, then rewrites. For
		// example, with paramName "N", directRefExpr(name("N")) at location l becomes
		// realConstant(new(c)) at l. A reference to "M" fails both alternatives.
		synthesizedAttributes[Init.edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_substDefs__ON__edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_TemplateArg] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return new Pchoice(false, new Psequence(false, new Prequire(false, new PprodCallASTPattern(false, new StringCatter("edu:umn:cs:melt:ableC:abstractsyntax:host:directRefExpr"), new PconsASTPattern(false, new PprodCallASTPattern(false, new StringCatter("edu:umn:cs:melt:ableC:abstractsyntax:host:name"), new PconsASTPattern(false, new PvarASTPattern(false, new StringCatter("n1")), new PnilASTPattern(false)), new PnilNamedASTPattern(false)), new PnilASTPattern(false)), new PconsNamedASTPattern(false, new PnamedASTPattern(false, new StringCatter("silver:core:location"), new PvarASTPattern(false, new StringCatter("l"))), new PnilNamedASTPattern(false))), new PeqeqASTExpr(false, new PvarASTExpr(false, new StringCatter("n1")), new PapplyASTExpr(false, new PanyASTExpr(false, new NodeFactory<StringCatter>() {
    // Given this decorated template argument, passed as the sole argument through
    // PanyASTExpr(context), yields its inherited paramName for comparison with the matched n1.
    @Override
    public final StringCatter invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
        return (StringCatter) ((DecoratedNode) Util.demandIndex(children, 0)).inherited(Init.edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_paramName__ON__edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_TemplateArg);
    }
    @Override
    public final TypeRep getType() {
        // Type is Decorated TemplateArg -> String, matching the one decorated argument the lambda
        // receives.
        return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] {}), new DecoratedTypeRep(new BaseTypeRep("edu:umn:cs:melt:exts:ableC:templating:abstractsyntax:TemplateArg"))), new BaseTypeRep("String"));
    }
    @Override
    public final String toString() {
        // Label used only when the lambda is printed.
        return "lambda at edu:umn:cs:melt:exts:ableC:templating:abstractsyntax:Expr.sv:328:12";
    }
}), new PconsASTExpr(false, new PanyASTExpr(false, context), new PnilASTExpr(false)), new PnilNamedASTExpr(false)))), new PrewriteRule(false, new PprodCallASTPattern(false, new StringCatter("edu:umn:cs:melt:ableC:abstractsyntax:host:directRefExpr"), new PconsASTPattern(false, new PprodCallASTPattern(false, new StringCatter("edu:umn:cs:melt:ableC:abstractsyntax:host:name"), new PconsASTPattern(false, new PvarASTPattern(false, new StringCatter("n1")), new PnilASTPattern(false)), new PnilNamedASTPattern(false)), new PnilASTPattern(false)), new PconsNamedASTPattern(false, new PnamedASTPattern(false, new StringCatter("silver:core:location"), new PvarASTPattern(false, new StringCatter("l"))), new PnilNamedASTPattern(false))), new PprodCallASTExpr(false, new StringCatter("edu:umn:cs:melt:ableC:abstractsyntax:host:realConstant"), new PconsASTExpr(false, new PapplyASTExpr(false, new PanyASTExpr(false, new Thunk(new Thunk.Evaluable<NodeFactory<NNumericConstant>>() {
    // Supplies Pnew.factory as the function that the rewrite applies to the child, so the
    // replacement realConstant wraps an undecorated copy of the numeric constant.
    @Override
    public final NodeFactory<NNumericConstant> eval() {
        // Strategy: Dodge the type system by lying outright.
        // Note that reification doesn't have anywhere near enough information
        // to get a type in this case.
        final Thunk<NodeFactory<NNumericConstant>> anyAstVal = new Thunk(new Thunk.Evaluable<NodeFactory<NNumericConstant>>() {
            // The inner thunk is evaluated at once below, so its only effect is the cast of
            // Pnew.factory to the declared NodeFactory type.
            @Override
            public final NodeFactory<NNumericConstant> eval() {
                // Hint to the typing mechanism.
                // This assertion will not be wrong, by definition.
                final NodeFactory<NNumericConstant> lieVong = (NodeFactory<NNumericConstant>) Util.uncheckedCast(Pnew.factory);
                return lieVong;
            }
        });
        return anyAstVal.eval();
    }
})), new PconsASTExpr(false, new PanyASTExpr(false, context.childAsIsLazy(i_c)), new PnilASTExpr(false)), new PnilNamedASTExpr(false)), new PnilASTExpr(false)), new PconsNamedASTExpr(false, new PnamedASTExpr(false, new StringCatter("silver:core:location"), new PvarASTExpr(false, new StringCatter("l"))), new PnilNamedASTExpr(false))))), new Psequence(false, new Prequire(false, new PprodCallASTPattern(false, new StringCatter("edu:umn:cs:melt:ableC:abstractsyntax:host:declRefExpr"), new PconsASTPattern(false, new PprodCallASTPattern(false, new StringCatter("edu:umn:cs:melt:ableC:abstractsyntax:host:name"), new PconsASTPattern(false, new PvarASTPattern(false, new StringCatter("n")), new PnilASTPattern(false)), new PnilNamedASTPattern(false)), new PnilASTPattern(false)), new PconsNamedASTPattern(false, new PnamedASTPattern(false, new StringCatter("silver:core:location"), new PvarASTPattern(false, new StringCatter("l"))), new PnilNamedASTPattern(false))), new PeqeqASTExpr(false, new PvarASTExpr(false, new StringCatter("n")), new PapplyASTExpr(false, new PanyASTExpr(false, new NodeFactory<StringCatter>() {
    // Same paramName lookup as the first alternative, compared here against the variable n bound
    // inside a declRefExpr pattern.
    @Override
    public final StringCatter invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
        return (StringCatter) ((DecoratedNode) Util.demandIndex(children, 0)).inherited(Init.edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_paramName__ON__edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_TemplateArg);
    }
    @Override
    public final TypeRep getType() {
        // Same function type as the first lambda: one decorated TemplateArg in, String out.
        return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] {}), new DecoratedTypeRep(new BaseTypeRep("edu:umn:cs:melt:exts:ableC:templating:abstractsyntax:TemplateArg"))), new BaseTypeRep("String"));
    }
    @Override
    public final String toString() {
        return "lambda at edu:umn:cs:melt:exts:ableC:templating:abstractsyntax:Expr.sv:328:12";
    }
}), new PconsASTExpr(false, new PanyASTExpr(false, context), new PnilASTExpr(false)), new PnilNamedASTExpr(false)))), new PrewriteRule(false, new PprodCallASTPattern(false, new StringCatter("edu:umn:cs:melt:ableC:abstractsyntax:host:declRefExpr"), new PconsASTPattern(false, new PprodCallASTPattern(false, new StringCatter("edu:umn:cs:melt:ableC:abstractsyntax:host:name"), new PconsASTPattern(false, new PvarASTPattern(false, new StringCatter("n")), new PnilASTPattern(false)), new PnilNamedASTPattern(false)), new PnilASTPattern(false)), new PconsNamedASTPattern(false, new PnamedASTPattern(false, new StringCatter("silver:core:location"), new PvarASTPattern(false, new StringCatter("l"))), new PnilNamedASTPattern(false))), new PprodCallASTExpr(false, new StringCatter("edu:umn:cs:melt:ableC:abstractsyntax:host:realConstant"), new PconsASTExpr(false, new PapplyASTExpr(false, new PanyASTExpr(false, new Thunk(new Thunk.Evaluable<NodeFactory<NNumericConstant>>() {
    // Same factory supply as in the first alternative; the resulting realConstant keeps the
    // matched location l.
    @Override
    public final NodeFactory<NNumericConstant> eval() {
        // Strategy: Dodge the type system by lying outright.
        // Note that reification doesn't have anywhere near enough information
        // to get a type in this case.
        final Thunk<NodeFactory<NNumericConstant>> anyAstVal = new Thunk(new Thunk.Evaluable<NodeFactory<NNumericConstant>>() {
            @Override
            public final NodeFactory<NNumericConstant> eval() {
                // Hint to the typing mechanism.
                // This assertion will not be wrong, by definition.
                final NodeFactory<NNumericConstant> lieVong = (NodeFactory<NNumericConstant>) Util.uncheckedCast(Pnew.factory);
                return lieVong;
            }
        });
        return anyAstVal.eval();
    }
})), new PconsASTExpr(false, new PanyASTExpr(false, context.childAsIsLazy(i_c)), new PnilASTExpr(false)), new PnilNamedASTExpr(false)), new PnilASTExpr(false)), new PconsNamedASTExpr(false, new PnamedASTExpr(false, new StringCatter("silver:core:location"), new PvarASTExpr(false, new StringCatter("l"))), new PnilNamedASTExpr(false))))));
			}
		};
	}

	/**
	 * Singleton used for runtime type information and reflection-based reification.
	 */
	public static final RTTIManager.Prodleton<PrealConstTemplateArg> prodleton = new Prodleton();
	public static final class Prodleton extends RTTIManager.Prodleton<PrealConstTemplateArg> {
		/**
		 * Checks run in order: the requested type must unify with TemplateArg, there must be
		 * exactly one child AST, and there must be no annotations. Only then is the child reified,
		 * as a Decorated NumericConstant.
		 */
		@Override
		public PrealConstTemplateArg reify(
				final NAST origAST,
				final ConsCell rules,
				final TypeRep resultType,
				final NAST[] childASTs,
				final String[] annotationNames,
				final NAST[] annotationASTs
		) {
			assert annotationNames.length == annotationASTs.length;
			final TypeRep givenType = new BaseTypeRep("edu:umn:cs:melt:exts:ableC:templating:abstractsyntax:TemplateArg");
			// A mismatch throws SilverError naming both types instead of building a node of the
			// wrong type.
			if(!TypeRep.unify(resultType, givenType)) {
				throw new SilverError("reify is constructing " + resultType.toString() +
					", but found " +
					givenType.toString() + " production edu:umn:cs:melt:exts:ableC:templating:abstractsyntax:realConstTemplateArg AST."
				);
			}
			if(childASTs.length != 1) {
				throw new SilverError("Production edu:umn:cs:melt:exts:ableC:templating:abstractsyntax:realConstTemplateArg expected 1 child(ren), but got " +
						childASTs.length + ".");
			}
			// The expected annotation list is empty, so any annotation name at all fails the
			// Arrays.equals test.
			final String[] expectedAnnotationNames = new String[] {  };
			if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new SilverError("Production edu:umn:cs:melt:exts:ableC:templating:abstractsyntax:realConstTemplateArg expected " +
						common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " +
						common.Util.namesToString(annotationNames, "none") + ".");
			}
			Object c_c = null;
			// A failure while reifying the child is rethrown with the child name c, the child
			// count 1 and index 0, so the trace shows where it occurred.
			try {
				c_c = Reflection.reify(rules, new DecoratedTypeRep(new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:NumericConstant")), childASTs[0]);
			} catch (final SilverException e) {
				throw new ChildReifyTraceException("edu:umn:cs:melt:exts:ableC:templating:abstractsyntax:realConstTemplateArg", "c", 1, 0, e);
			}
			// The node is built with no origin and isUniqueInvocation false.
			return new PrealConstTemplateArg(c_c);
		}
		// Calling this directly will not decorate the result. Ensure that this occurs elsewhere.
		@Override
		public PrealConstTemplateArg constructDirect(final Object[] children, final Object[] annos) {
			int counter = 0;
			final Object c_c = children[counter];
			counter ++;
			counter = 0;
			return new PrealConstTemplateArg(c_c);
		}
		@Override
		public String getName() {
			return "edu:umn:cs:melt:exts:ableC:templating:abstractsyntax:realConstTemplateArg";
		}
		@Override
		public RTTIManager.Nonterminalton<NTemplateArg> getNonterminalton() {
			return NTemplateArg.nonterminalton;
		}
		@Override
		public String getTypeUnparse() {
			// Signature text shown when the production's type is printed.
			return "top::TemplateArg ::= c::Decorated NumericConstant ";
		}
		@Override
		public int getChildCount() {
			return 1;
		}
		@Override
		public int getAnnoCount() {
			return 0;
		}
		@Override
		public String[] getOccursInh() {
			return occurs_inh;
		}
		@Override
		public String[] getChildTypes() {
			return childTypes;
		}
		@Override
		public Lazy[][] getChildInheritedAttributes() {
			return childInheritedAttributes;
		}
	}

	@Override
	public RTTIManager.Prodleton<PrealConstTemplateArg> getProdleton() {
		return prodleton;
	}

	/**
	 * Shared factory that lets other code build this production as a first-class function.
	 */
	public static final NodeFactory<NTemplateArg> factory = new Factory();

	public static final class Factory extends NodeFactory<NTemplateArg> {
		@Override
		public final NTemplateArg invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// originCtx and annotations are ignored; only children[0] is used, and it is stored
			// unevaluated.
			return new PrealConstTemplateArg(children[0]);
		}
		@Override
		public final AppTypeRep getType() {
			// Function type Decorated NumericConstant -> TemplateArg, one parameter and no named
			// parameters.
			return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] {}), new DecoratedTypeRep(new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:NumericConstant"))), new BaseTypeRep("edu:umn:cs:melt:exts:ableC:templating:abstractsyntax:TemplateArg"));
		}
		@Override
		public final String toString() {
			return "edu:umn:cs:melt:exts:ableC:templating:abstractsyntax:realConstTemplateArg";
		}
	}
}
