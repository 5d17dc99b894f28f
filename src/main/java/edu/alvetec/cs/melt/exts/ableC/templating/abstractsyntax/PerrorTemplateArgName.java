/*
 * Models a template argument name that could not be resolved, holding a list of messages as its
 * only child and a location annotation. Attribute equations live in static arrays shared by every
 * instance, so initProductionAttributeDefinitions must run before getSynthesized yields equations
 * for the slots it fills. The node never forwards: it reports its messages as errors, contributes
 * empty collections elsewhere, prints as a placeholder and maps to an error template argument.
 * Prodleton rebuilds the node from a reflected AST after checking type, child count and annotation
 * names, while Factory builds it from positional child and annotation arrays.
 */
package edu.alvetec.cs.melt.exts.ableC.templating.abstractsyntax;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.CollectionAttribute;
import common.ConsCell;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.Node;
import common.NodeFactory;
import common.OriginContext;
import common.RTTIManager;
import common.Reflection;
import common.StringCatter;
import common.TypeRep;
import common.Util;
import common.exceptions.AnnotationReifyTraceException;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;
import common.exceptions.SilverInternalError;

import edu.alvetec.cs.melt.ableC.abstractsyntax.env.CAdefs;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.CAdecls;

import java.util.Arrays;

import silver.core.Isilver_core_Monoid_a0_a1;
import silver.core.Isilver_core_Plus_List;
import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.langutil.CAerrors;
import silver.langutil.pp.Ptext;

@SuppressWarnings("unused")
public final class PerrorTemplateArgName extends NTemplateArgName {
	/**
	 * Index of the message list among the children; getChild, getChildLazy and the errors
	 * equation's childAsIs(0) all rely on it being 0.
	 */
	public static final int i_msg = 0;
	/**
	 * One entry per child, so its length must stay equal to getNumberOfChildren.
	 */
	public static final String[] childTypes = {null};
	/**
	 * Sizes every per-local array below, so the local-attribute tables all share this length.
	 */
	public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_errorTemplateArgName;
	public static final String[] occurs_local = new String[PerrorTemplateArgName.num_local_attrs];
	/**
	 * Indexed by the nonterminal's synthesized-attribute slots and filled by
	 * initProductionAttributeDefinitions; slots it leaves unset stay null.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[NTemplateArgName.num_syn_attrs];
	
	/**
	 * Outer length 1 matches the single child; the inner array for the message child is never
	 * allocated here, so that entry stays null.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
	
	public static final Lazy[] localAttributes = new Lazy[PerrorTemplateArgName.num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[PerrorTemplateArgName.num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[PerrorTemplateArgName.num_local_attrs][];

	/**
	 * Never populated in this class, which fits hasForward returning false.
	 */
	public static final Lazy[] forwardInheritedAttributes = new Lazy[NTemplateArgName.num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[PerrorTemplateArgName.num_local_attrs];
	
	/**
	 * -1 for the only child, the same sentinel used for every child slot of this production.
	 */
	public static final int[] childInhContextTypeVars = {-1};
	public static final int[] localInhContextTypeVars = new int[PerrorTemplateArgName.num_local_attrs];

	/**
	 * Holds either the value passed in or, once getChild_msg has run, the demanded ConsCell that
	 * replaced it.
	 */
	private Object msg;


	/**
	 * Every other constructor funnels into this one; origin is accepted but not stored.
	 */
	public PerrorTemplateArgName(final NOriginInfo origin, final boolean isUniqueInvocation, final Object msg, final Object location) {
		super(isUniqueInvocation, location);

		this.msg = msg;
	}

	/**
	 * Defaults isUniqueInvocation to false.
	 */
	public PerrorTemplateArgName(final NOriginInfo origin, final Object msg, final Object location) {
		this(origin, false, msg, location);
	}

	/**
	 * Passes a null origin through to the main constructor.
	 */
	public PerrorTemplateArgName(final boolean isUniqueInvocation, final Object msg, final Object location) {
		this(null, isUniqueInvocation, msg, location);
	}

	/**
	 * Constructor for PerrorTemplateArgName where all children and annotations are given.
	 */
	public PerrorTemplateArgName(final Object msg, final Object location) {
		this(null, msg, location);
	}


	
	/**
	 * Demands the child and writes the result back into msg, so later calls and getChildLazy see
	 * the demanded list instead of the original value.
	 */
	public final ConsCell getChild_msg() {
		// The cast assumes the demanded child is a list, matching the [Message] child type checked
		// by reify.
		final ConsCell result = (ConsCell) Util.demand(msg);
		msg = result;
		return result;
	}

	

	/**
	 * Any index other than 0 yields null rather than throwing, since this production has exactly
	 * one child.
	 */
	@Override
	public Object getChild(final int index) {
		switch (index) {
			case 0:
				return this.getChild_msg();
			default :
				return null;
		}
	}
	
	/**
	 * Returns the stored value without demanding it; after getChild_msg has run this is the cached
	 * list.
	 */
	@Override
	public Object getChildLazy(final int index) {
		switch (index) {
			case 0:
				return this.msg;
			default :
				return null;
		}
	}

	/**
	 * No child has a declaration site here, so every index maps to null.
	 */
	public Lazy getChildDecSite(final int index) {
		switch (index) {
			default :
				return null;
		}
	}

	

	@Override
	public final int getNumberOfChildren() {
		return 1;
	}


	
	/**
	 * Reads the shared static table, so the result is null for any slot
	 * initProductionAttributeDefinitions did not fill.
	 */
	public Lazy getSynthesized(final int index) {
		return synthesizedAttributes[index];
	}
	

	public Lazy[] getLocalInheritedAttributes(final int key) {
		return PerrorTemplateArgName.localInheritedAttributes[key];
	}
	

	public Lazy[] getChildInheritedAttributes(final int key) {
		return PerrorTemplateArgName.childInheritedAttributes[key];
	}
	

	
	/**
	 * The node holds no decorated-only state, so undecorating yields the same instance.
	 */
	public Node evalUndecorate(final DecoratedNode context) {

		return this;
	}


	@Override
	public boolean hasForward() {
		return false;
	}

	
	/**
	 * Unreachable while hasForward returns false; reaching it signals an internal inconsistency.
	 */
	public Node evalForward(final DecoratedNode context) {
		throw new SilverInternalError("Production " + getName() + " erroneously claimed to forward");
	}
	

	public Lazy[] getForwardInheritedAttributes() {
		return PerrorTemplateArgName.forwardInheritedAttributes;
	}
	

	public boolean getLocalIsForward(final int key) {
		return PerrorTemplateArgName.localIsForward[key];
	}
	

	public Lazy getLocal(final int key) {
		return PerrorTemplateArgName.localAttributes[key];
	}
	

	public Lazy getLocalDecSite(final int key) {
		return PerrorTemplateArgName.localDecSites[key];
	}
	

	public final int getNumberOfLocalAttrs() {
		return PerrorTemplateArgName.num_local_attrs;
	}


	public final String getNameOfLocalAttr(final int index) {
		return PerrorTemplateArgName.occurs_local[index];
	}

	@Override
	public String getName() {
		return "edu:umn:cs:melt:exts:ableC:templating:abstractsyntax:errorTemplateArgName";
	}

	@Override
	public final TypeRep getType() {
		return new BaseTypeRep("edu:umn:cs:melt:exts:ableC:templating:abstractsyntax:TemplateArgName");
	}

	/**
	 * For each collection attribute the CollectionAttribute object is created only when its slot
	 * is empty, but setBase runs unconditionally, so a second call replaces the base rather than
	 * adding a second one.
	 */
	static void initProductionAttributeDefinitions() {
		if(PerrorTemplateArgName.synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_decls__ON__edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_TemplateArgName] == null) {
			PerrorTemplateArgName.synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_decls__ON__edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_TemplateArgName] = new CAdecls(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_decls__ON__edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_TemplateArgName);
		}
		((CollectionAttribute)PerrorTemplateArgName.synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_decls__ON__edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_TemplateArgName]).setBase(new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// Base for decls is the mempty of the list Plus monoid, an empty list, so this
				// node adds no declarations of its own.
				return Util.<ConsCell>uncheckedCast(new Isilver_core_Monoid_a0_a1(new Isilver_core_Plus_List()).getMember_mempty());
			}
		});
		// Same pattern as decls: the defs base is an empty list, so the erroneous name defines
		// nothing in the environment.
		if(PerrorTemplateArgName.synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_defs__ON__edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_TemplateArgName] == null) {
			PerrorTemplateArgName.synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_defs__ON__edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_TemplateArgName] = new CAdefs(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_defs__ON__edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_TemplateArgName);
		}
		((CollectionAttribute)PerrorTemplateArgName.synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_defs__ON__edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_TemplateArgName]).setBase(new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return Util.<ConsCell>uncheckedCast(new Isilver_core_Monoid_a0_a1(new Isilver_core_Plus_List()).getMember_mempty());
			}
		});
		// inferredArgs starts from the empty list, since an erroneous name supports no inference.
		if(PerrorTemplateArgName.synthesizedAttributes[Init.edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_inferredArgs__ON__edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_TemplateArgName] == null) {
			PerrorTemplateArgName.synthesizedAttributes[Init.edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_inferredArgs__ON__edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_TemplateArgName] = new CAinferredArgs(Init.edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_inferredArgs__ON__edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_TemplateArgName);
		}
		((CollectionAttribute)PerrorTemplateArgName.synthesizedAttributes[Init.edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_inferredArgs__ON__edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_TemplateArgName]).setBase(new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return ConsCell.nil;
			}
		});
			// Unlike the collection slots, the pretty-print equation is assigned directly,
			// overwriting anything already in the slot.
			PerrorTemplateArgName.synthesizedAttributes[Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_TemplateArgName] = 
			
			new Lazy() {
				@Override
				public final Object eval(final DecoratedNode context) {
					final OriginContext originCtx = context.originCtx;
					// Prints a fixed placeholder comment instead of the name, so the output stays
					// syntactically complete.
					return new Ptext(false, new StringCatter("/*err*/"));
				}
			}

			;
			// Also assigned directly; argrep becomes an error template argument so downstream code
			// receives a matching error value.
			PerrorTemplateArgName.synthesizedAttributes[Init.edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_argrep__ON__edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_TemplateArgName] = 
			
			new Lazy() {
				@Override
				public final Object eval(final DecoratedNode context) {
					final OriginContext originCtx = context.originCtx;
					return new PerrorTemplateArg(false);
				}
			}

			;
		// Collection slot for errors, created on first use like the others.
		if(PerrorTemplateArgName.synthesizedAttributes[Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_TemplateArgName] == null) {
			PerrorTemplateArgName.synthesizedAttributes[Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_TemplateArgName] = new CAerrors(Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_TemplateArgName);
		}
		((CollectionAttribute)PerrorTemplateArgName.synthesizedAttributes[Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_TemplateArgName]).setBase(new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// The base of errors is the message list itself, taken as-is, so whatever messages
				// the node was built with are what it reports.
				return context.childAsIs(0);
			}
		});
	}

	/**
	 * Single shared reflection helper that getProdleton returns for every instance.
	 */
	public static final RTTIManager.Prodleton<PerrorTemplateArgName> prodleton = new Prodleton();
	
	public static final class Prodleton extends RTTIManager.Prodleton<PerrorTemplateArgName> {
		@Override
		public PerrorTemplateArgName reify(final NAST origAST, final ConsCell rules, final TypeRep resultType,
			final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			// Names and ASTs are paired by position, so the two arrays must have equal length.
			assert annotationNames.length == annotationASTs.length;
			
			int locationIndex = 0;
			
			final TypeRep givenType = new BaseTypeRep("edu:umn:cs:melt:exts:ableC:templating:abstractsyntax:TemplateArgName");
			// Unification may bind type variables in resultType; the empty branch means success
			// simply falls through to the remaining checks.
			if (TypeRep.unify(resultType, givenType)) {
				
			} else {
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production edu:umn:cs:melt:exts:ableC:templating:abstractsyntax:errorTemplateArgName AST.");
			}
		
			// Exactly one child AST is accepted; any other count fails before reification starts.
			if (childASTs.length != 1) {
				throw new SilverError("Production edu:umn:cs:melt:exts:ableC:templating:abstractsyntax:errorTemplateArgName expected " + 1 + " child(ren), but got " + childASTs.length + ".");
			}
		
			final String[] expectedAnnotationNames = {"silver:core:location"};
			// Arrays.equals requires the exact names in the exact order, so only a single location
			// annotation passes.
			if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new SilverError("Production edu:umn:cs:melt:exts:ableC:templating:abstractsyntax:errorTemplateArgName expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			}
			
			Object reified_msg = null;
			Object reified_location = null;
			try {
				// The child is reified as a list of Message; a failure is rethrown with the
				// production name, child name, child count and index attached.
				reified_msg = Reflection.reify(rules, new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("silver:langutil:Message")), childASTs[0]);
				
			} catch (SilverException e) {
				throw new ChildReifyTraceException("edu:umn:cs:melt:exts:ableC:templating:abstractsyntax:errorTemplateArgName", "msg", 1, 0, e);
				
			}
			try {
				// annotationASTs[0] is known to be the location, because the name check above
				// fixed the annotation order.
				reified_location = Reflection.reify(rules, new BaseTypeRep("silver:core:Location"), annotationASTs[0]);
				
			} catch (SilverException e) {
				throw new AnnotationReifyTraceException("edu:umn:cs:melt:exts:ableC:templating:abstractsyntax:errorTemplateArgName", "silver:core:location", e);
				
			}
			
			// Uses the two-argument constructor, so the result has a null origin and is not marked
			// as a unique invocation.
			final PerrorTemplateArgName reified = new PerrorTemplateArgName(reified_msg, reified_location);
			
			return reified;
		}

		@Override
		public PerrorTemplateArgName constructDirect(final Object[] children, final Object[] annos) {
			// Children and annotations are read by position; the counter resets to 0 because the
			// annotation array is indexed separately.
			int counter = 0;
			final Object msg = children[counter];
			counter++;
		
			counter = 0;
			
			final Object location = annos[counter];
			
			counter++;
			
			return new PerrorTemplateArgName(msg, location);
		}

		public String getName() {
			return "edu:umn:cs:melt:exts:ableC:templating:abstractsyntax:errorTemplateArgName";
		}

		/**
		 * Links the production to the shared descriptor of its nonterminal.
		 */
		public RTTIManager.Nonterminalton<NTemplateArgName> getNonterminalton() {
			return NTemplateArgName.nonterminalton;
		}

		/**
		 * Human-readable signature used for display; it omits the location annotation.
		 */
		public String getTypeUnparse() {
			return "top::TemplateArgName ::= msg::[Message] ";
		}

		public int getChildCount() {
			return 1;
		}

		public int getAnnoCount() {
			return 1;
		}

		public String[] getOccursInh() {
			return PerrorTemplateArgName.occurs_inh;
		}

		public String[] getChildTypes() {
			return PerrorTemplateArgName.childTypes;
		}

		public Lazy[][] getChildInheritedAttributes() {
			return PerrorTemplateArgName.childInheritedAttributes;
		}

	}

	@Override
	public RTTIManager.Prodleton<PerrorTemplateArgName> getProdleton() {
		return prodleton;
	}
	
	/**
	 * Shared factory for invoking the production through the NodeFactory interface.
	 */
	public static final NodeFactory<NTemplateArgName> factory = new Factory();
	
	public static final class Factory extends NodeFactory<NTemplateArgName> {
		@Override
		public final NTemplateArgName invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// The originCtx argument is ignored and only the first child and first annotation are
			// read, so extra array entries are dropped.
			return new PerrorTemplateArgName(children[0], annotations[0]);
		}
		
		@Override
		public final AppTypeRep getType() {
			// Encodes the curried shape: a function of one positional argument plus a named
			// location argument, taking [Message] and Location and returning TemplateArgName.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[]{"location"}), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("silver:langutil:Message"))), new BaseTypeRep("silver:core:Location")), new BaseTypeRep("edu:umn:cs:melt:exts:ableC:templating:abstractsyntax:TemplateArgName"));
		}
		
		@Override
		public final String toString() {
			return "edu:umn:cs:melt:exts:ableC:templating:abstractsyntax:errorTemplateArgName";
		}
	}

}
